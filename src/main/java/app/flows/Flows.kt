package app.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

object Flows {
    /** The flow's values through [transform], kept current in [scope]. */
    @JvmStatic
    fun sample(flow: StateFlow<Any?>, scope: CoroutineScope, transform: (Any?) -> Any?): StateFlow<Any?> =
        flow.map(transform).stateIn(scope, SharingStarted.Eagerly, transform(flow.value))
}
