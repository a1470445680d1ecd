package app.accessibility.flow

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each value to [downstream]; [variant] is the flow that collects through it. */
class SwitchingCollector(private val downstream: FlowCollector<Any?>, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
