package app.accessibility.flow

import android.accessibilityservice.AccessibilityService
import kotlinx.coroutines.flow.StateFlow

/** The state of the app's accessibility service, the bridge to the screen. */
interface ConfigViewModel {
    /** The connected service, or null while it is not running. */
    val service: StateFlow<AccessibilityService?>

    /** Requests a global action (AccessibilityService.GLOBAL_ACTION_*); false when not running. */
    fun performGlobalAction(action: Int): Boolean
}
