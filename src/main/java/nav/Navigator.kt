package nav

import android.content.Context
import android.content.Intent

/** Starts activities from the application context, each in a new task. */
class Navigator(private val context: Context) {
    /**
     * Starting from a non-activity context throws without NEW_TASK. addFlags alters the caller's
     * intent.
     */
    fun start(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
