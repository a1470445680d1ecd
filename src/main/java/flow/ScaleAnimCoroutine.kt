package flow

import F0.q_2
import v0.P_2
import v0.c_2
import v0.t

/**
 * Animates the owner's `f` value to 1 with a 75 ms transition.
 */
suspend fun scaleAnimCoroutine(
    owner: q_2
): Unit {
    // Uses easing t.b. The 225 ms variant uses owner.g with t.a instead.
    c_2.b(
        owner.f,
        1.0f,
        P_2(75, t.b)
    )
}
