package flow

import F0.q_2
import v0.P_2
import v0.c_2
import v0.t

/**
 * Drives owner.g to 1 over 225 ms with easing t.a.
 */
suspend fun scaleAnimCoroutine225(
    owner: q_2
): Unit {
    c_2.b(
        owner.g,
        1.0f,
        P_2(225, t.a)
    )
}
