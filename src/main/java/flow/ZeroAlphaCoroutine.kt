package flow

import F0.E_2
import v0.P_2
import v0.c_2

/**
 * Same as alphaAnimCoroutine, with the target value fixed at 0.0f.
 */
suspend fun zeroAlphaCoroutine(
    owner: E_2,
    alpha: P_2
): Unit {
    c_2.b(
        owner.c as c_2,
        0.0f,
        alpha
    )
}
