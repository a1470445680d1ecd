package flow

import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.ripple.StateLayer
import v0.c_2

suspend fun alphaAnimCoroutine(
    owner: StateLayer,
    alpha: Float,
    transition: TweenSpec
): Unit {
    // owner.animatedAlpha must be a c_2, or the cast throws ClassCastException.
    c_2.b(owner.animatedAlpha as c_2, alpha, transition)
}
