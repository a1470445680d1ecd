package services;

import android.content.Context;

/** Registry of the app's services; one single is built with a Context, the other without. */
public final class ServiceRegistry {
    public final Context context;

    public ServiceRegistry(Context context) {
        this.context = context;
    }

    /**
     * The no-argument form leaves context null.
     */
    public ServiceRegistry() {
        this(null);
    }
}
