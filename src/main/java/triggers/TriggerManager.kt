package triggers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Fires named triggers. */
interface TriggerManager

/** Publishes each fired trigger, as its name and argument, to [fired]. */
class TriggerManagerImpl : TriggerManager {
    /**
     * With replay = 1, a new collector gets the last fired trigger at once, even one fired before
     * it subscribed.
     */
    private val firedTriggers = MutableSharedFlow<Pair<String, String?>>(replay = 1)
    val fired: SharedFlow<Pair<String, String?>> = firedTriggers

    suspend fun trigger(name: String, argument: String?) {
        firedTriggers.emit(name to argument)
    }
}
