package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.os.UserManager
import device.SystemServiceProvider

/** State that LauncherAppsRepository keeps across reloads. */
class LauncherRegistry(context: Context) {
    val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
    val launcherApps: Lazy<LauncherApps> = lazy { SystemServiceProvider(context, 8).invoke() as LauncherApps }
    val counter: Any = ScanCounter()

    /** The home packages last resolved, for [generation]. */
    var packages: Set<String>? = null
    var generation = 0
    val homePackageManager: Lazy<Any?> = lazy(SystemServiceProvider(context, 10))
}
