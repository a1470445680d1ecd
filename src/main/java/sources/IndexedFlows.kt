package sources

import kotlinx.coroutines.flow.Flow

/** Makes the array that a combine of [flows] fills with their latest values. */
class IndexedFlows(private val flows: Array<Flow<*>>, val variant: Int) : () -> Array<Any?> {
    /**
     * One null slot per flow. An empty flows array gives an empty array.
     */
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
