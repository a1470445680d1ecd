package appinfo;

import android.content.Context;

public final class AppInfoStore {
    public final Context context;

    public AppInfoStore(Context context) {
        this.context = context;
    }
}
