package app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

/** An in-process broadcast bus: an intent goes to the receivers registered for its action, on [handler]'s thread. */
class BackendRequest(@JvmField val context: Context, private val handler: Handler) {
    private val receivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    @Synchronized
    fun register(receiver: BroadcastReceiver, filter: IntentFilter) {
        receivers.add(receiver to filter)
    }

    /** Returns whether any receiver takes the intent. */
    fun dispatch(intent: Intent): Boolean {
        val matching = synchronized(this) {
            receivers.filter { it.second.hasAction(intent.action) }.mapTo(ArrayList()) { it.first }
        }
        if (matching.isEmpty()) return false
        handler.post(TaskRunnable(matching, this, intent, 0))
        return true
    }
}
