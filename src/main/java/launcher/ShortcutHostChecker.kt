package launcher

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/** What the default-home status is worked out from: the app's [context] and its [prefs]. */
class ShortcutHostChecker(val context: Context, val prefs: Prefs) {
    /** [unknowableFlag]: the default home counts as unknowable where the shortcut host API is missing. */
    class Prefs(val unknowableFlag: StateFlow<Boolean>)
}
