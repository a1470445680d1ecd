package sink

import android.content.Context
import android.content.Intent

/** An activity or service start that a trigger asks for. */
class SinkRequest(val intent: Intent, val isService: Boolean)

/** Where triggers are sent. */
interface EventSink

/** Starts the activity or service of each request. */
class EventSinkImpl(private val context: Context) : EventSink {
    fun send(request: SinkRequest) {
        if (request.isService) {
            context.startService(request.intent)
        } else {
            // From a non-activity context, activity starts need NEW_TASK. addFlags changes the
            // request's own intent.
            context.startActivity(request.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
