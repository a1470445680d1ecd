package resolver;

import android.content.Context;
import android.content.pm.PackageManager;
import app.settings.Settings;
import appconfig.Config;

/**
 * Holds its context, settings, package manager and config, each set once at construction. It has
 * no methods.
 */
public final class ResolverImpl implements Resolver {
    public final Context context;
    public final Settings settings;
    public final PackageManager packageManager;
    public final Config config;

    public ResolverImpl(Context context, Settings settings, PackageManager packageManager, Config config) {
        this.context = context;
        this.settings = settings;
        this.packageManager = packageManager;
        this.config = config;
    }
}
