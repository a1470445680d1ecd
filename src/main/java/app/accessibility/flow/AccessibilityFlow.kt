package app.accessibility.flow

import android.accessibilityservice.AccessibilityService
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the accessibility service while it is connected. */
class AccessibilityFlow : ConfigViewModel {
    override val service = MutableStateFlow<AccessibilityService?>(null)

    override fun performGlobalAction(action: Int): Boolean = service.value?.performGlobalAction(action) ?: false
}
