package flow

import F0.d_2
import F0.q_2
import y0.h_2

suspend fun cleanupCoroutine(
    source: q_2,
    host: d_2,
    event: h_2
): Unit {
    try {
        source.a()
    } finally {
        host.C_3.g(event)
        t1.E_2.k(host)
    }
}
