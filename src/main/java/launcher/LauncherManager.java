package launcher;

import android.content.Context;
import android.os.UserManager;
import app.launcher.LauncherRepository;
import policy.PolicyProvider;

/**
 * Holds the launcher's dependencies. Each is set once in the constructor and never reassigned, and
 * the class adds no behaviour of its own.
 */
public final class LauncherManager {
    public final Context context;
    public final LauncherRepository launcherRepository;
    public final PolicyProvider policyProvider;
    public final UserManager userManager;
    public final LauncherCache launcherCache;

    public LauncherManager(Context context, LauncherRepository launcherRepository, PolicyProvider policyProvider, UserManager userManager, LauncherCache launcherCache) {
        this.context = context;
        this.launcherRepository = launcherRepository;
        this.policyProvider = policyProvider;
        this.userManager = userManager;
        this.launcherCache = launcherCache;
    }
}
