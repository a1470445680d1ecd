/*
 * Hands a ripple's animatedRadiusPercent, the target 1.0f and a tween spec to c_2.b, and suspends
 * until that call returns.
 */
package flow

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.ripple.RippleAnimation
import v0.c_2

/**
 * Drives owner.animatedRadiusPercent to 1 over 225 ms with easing FastOutSlowInEasing.
 */
suspend fun scaleAnimCoroutine225(
    owner: RippleAnimation
): Unit {
    c_2.b(
        owner.animatedRadiusPercent,
        1.0f,
        TweenSpec(225, FastOutSlowInEasing)
    )
}
