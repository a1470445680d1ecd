package clawperator.operator.runtime

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import app.accessibility.flow.AccessibilityFlow
import org.koin.android.ext.android.inject

/**
 * The app's bridge to the screen: while connected it is the service of [AccessibilityFlow], from
 * which the automation reads the active window's tree and performs node and global actions.
 */
class OperatorAccessibilityService : AccessibilityService() {
    private val accessibilityFlow: AccessibilityFlow by inject()

    public override fun onServiceConnected() {
        accessibilityFlow.service.value = this
    }

    override fun onUnbind(intent: Intent?): Boolean {
        accessibilityFlow.service.value = null
        return super.onUnbind(intent)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
