/*
 * Feeds every interaction from the source's flow to a FlowLambdaCollector of kind 0 that is built
 * around the handler and scope.
 */
package flow

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import kotlinx.coroutines.CoroutineScope

suspend fun collectorCoroutine(
    flow: MutableInteractionSourceImpl,
    handler: AndroidRippleIndicationInstance,
    payload: CoroutineScope
): Unit {
    val function = flow.interactions
    val listener = FlowLambdaCollector(handler, 0, payload)
    // collect does not return until the interactions flow completes, so the caller stays suspended
    // meanwhile.
    function.collect(listener)
}
