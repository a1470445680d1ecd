package app.scanner;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserManager;

public final class Scanner {
    public final Context context;
    public final UserManager userManager;
    public final LauncherApps launcherApps;

    public Scanner(Context context, UserManager userManager, LauncherApps launcherApps) {
        this.context = context;
        this.userManager = userManager;
        this.launcherApps = launcherApps;
    }
}
