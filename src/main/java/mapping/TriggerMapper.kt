package mapping

import android.content.Intent
import model.ActivityTrigger
import model.ServiceTrigger
import sink.SinkRequest

object TriggerMapper {
    /**
     * parseUri throws URISyntaxException on a malformed URI, and nothing here catches it.
     */
    @JvmStatic
    fun toSinkEvent(trigger: ActivityTrigger) = SinkRequest(Intent.parseUri(trigger.intent.uri, Intent.URI_INTENT_SCHEME), false)

    @JvmStatic
    fun toSinkEvent(trigger: ServiceTrigger) = SinkRequest(Intent.parseUri(trigger.intent.uri, Intent.URI_INTENT_SCHEME), true)
}
