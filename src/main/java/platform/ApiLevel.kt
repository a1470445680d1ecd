package platform

import android.os.Build

/**
 * Read once when the object loads. SDK_INT does not change while the app runs.
 */
object ApiLevel {
    /** LauncherApps.hasShortcutHostPermission exists from API 25. */
    @JvmField
    val hasShortcutHostApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
}
