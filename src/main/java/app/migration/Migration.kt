package app.migration

import android.content.Context
import android.os.Build

/**
 * From API 24 the app opens "user_prefs_v3" in device-protected storage: a store that an earlier
 * start left in credential-protected storage is moved there first, with its values.
 */
class Migration(context: Context) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createDeviceProtectedStorageContext().moveSharedPreferencesFrom(context, "user_prefs_v3")
        }
    }
}
