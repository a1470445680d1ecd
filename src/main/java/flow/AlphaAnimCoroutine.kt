package flow

import F0.E_2
import v0.P_2
import v0.c_2

suspend fun alphaAnimCoroutine(
    owner: E_2,
    alpha: Float,
    transition: P_2
): Unit {
    // owner.c must be a c_2, or the cast throws ClassCastException.
    c_2.b(owner.c as c_2, alpha, transition)
}
