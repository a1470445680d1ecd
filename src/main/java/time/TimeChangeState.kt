package time

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.notification.NotificationReceiver
import kotlinx.coroutines.flow.MutableStateFlow

/** Counts the clock changes (TIME_SET) since start. */
class TimeChangeState(context: Context) {
    @JvmField
    val counter = MutableStateFlow(0)

    init {
        // Registered at construction, so counting starts then. Clock changes before that are not
        // counted.
        context.registerReceiver(NotificationReceiver(3, this), IntentFilter(Intent.ACTION_TIME_CHANGED))
    }
}
