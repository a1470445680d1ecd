package flow

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.ripple.RippleAnimation
import v0.c_2

/**
 * Animates the owner's `animatedAlpha` value to 1 with a 75 ms transition.
 */
suspend fun scaleAnimCoroutine(
    owner: RippleAnimation
): Unit {
    // Uses easing LinearEasing. The 225 ms variant uses owner.animatedRadiusPercent with FastOutSlowInEasing instead.
    c_2.b(
        owner.animatedAlpha,
        1.0f,
        TweenSpec(75, LinearEasing)
    )
}
