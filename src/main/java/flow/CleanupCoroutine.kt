/*
 * Runs one ripple animation, then drops it from its host and redraws the host.
 */
package flow

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.ui.node.DrawModifierNodeKt

suspend fun cleanupCoroutine(
    source: RippleAnimation,
    host: CommonRippleNode,
    event: PressInteraction.Press
): Unit {
    try {
        source.animate()
    } finally {
        // This is in finally, so the press is removed and the host redrawn even when animate
        // throws or the coroutine is cancelled.
        host.ripples.remove(event)
        DrawModifierNodeKt.invalidateDraw(host)
    }
}
