/*
 * Hands a state layer's animatedAlpha, the target 0.0f and the tween spec passed as alpha to
 * c_2.b.
 */
package flow

import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.ripple.StateLayer
import v0.c_2

suspend fun zeroAlphaCoroutine(
    owner: StateLayer,
    alpha: TweenSpec
): Unit {
    c_2.b(
        owner.animatedAlpha as c_2,
        0.0f,
        alpha
    )
}
