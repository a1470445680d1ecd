package app.launcher

import kotlinx.coroutines.CoroutineScope

/** A listener of package changes: reloads [owner]'s app list in [scope]. */
internal data class PackageChangeReceiver(@JvmField val scope: CoroutineScope, @JvmField val owner: LauncherAppsRepository)
