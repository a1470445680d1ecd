package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream values through [step]; kind 6 drops the values for which the step gives false. */
class TransformedFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int,
    private val step: suspend (Any?) -> Any?
) : Flow<Any?> {
    constructor(upstream: Flow<Any?>, step: suspend (Any?) -> Any?) : this(upstream, 0, step)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val result = step(value)
            if (kind != 6) collector.emit(result) else if (result == true) collector.emit(value)
        }
    }
}
