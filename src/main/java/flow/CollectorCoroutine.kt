package flow

import F0.a_2
import kotlinx.coroutines.CoroutineScope

suspend fun collectorCoroutine(
    flow: y0.f_2,
    handler: a_2,
    payload: CoroutineScope
): Unit {
    val function = flow.a
    // Kind 0 routes each event to handler, and payload is the scope for events with no match.
    val listener = FlowLambdaCollector(handler, 0, payload)
    function.c(listener)
}
