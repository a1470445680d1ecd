package action.notification

import android.content.Intent
import android.content.IntentFilter
import android.service.notification.StatusBarNotification
import app.notification.ContextStore
import app.notification.NotificationProcessor
import app.notification.NotificationReceiver
import app.notification.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The app's notification listener: mirrors the device's notifications onto the app's bus. */
class NotificationListenerService : android.service.notification.NotificationListenerService() {
    @JvmField
    val notificationState: Lazy<Any?> = lazy(ServiceLocator(this, 0))

    @JvmField
    val prefsHolder: Lazy<Any?> = lazy(ServiceLocator(this, 1))

    @JvmField
    val listenerDependency: Lazy<Any?> = lazy(ServiceLocator(this, 2))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var commandReceiver: NotificationReceiver? = null

    override fun onListenerConnected() {
        isConnected = true
        if (commandReceiver == null) {
            commandReceiver = NotificationReceiver(0, this)
            store().receiver.register(commandReceiver!!, IntentFilter("com.action.notif.SERVICE_COMMAND"))
        }
        refresh()
    }

    override fun onListenerDisconnected() {
        isConnected = false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        broadcast(Intent("com.action.NOTIF_ADDED").putExtra("extra_notif", sbn))
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        broadcast(Intent("com.action.NOTIF_REMOVED").putExtra("extra_notif", sbn))
    }

    /** Sends the intent over the app's notification bus. */
    fun broadcast(intent: Intent) {
        store().receiver.dispatch(intent)
    }

    /** Sends the active notifications again. */
    fun refresh() {
        val active = if (isConnected) activeNotifications ?: emptyArray() else emptyArray()
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = NotificationProcessor(this, active, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun store() = notificationState.value as ContextStore

    companion object {
        @JvmField
        var isConnected = false
    }
}
