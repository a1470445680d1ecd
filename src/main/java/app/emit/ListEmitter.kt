package app.emit

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that, on every upstream emission, forwards data read from
 * [owner] to the delegate collector. The incoming value only acts as a trigger.
 *
 * Mode 0 forwards a snapshot of the owner's list; any other mode forwards
 * the list's current size.
 *
 * @param delegate  The downstream collector to forward values to.
 * @param owner     The EmitOwner whose accumulated list is read under its lock.
 * @param mode      Selects what is forwarded.
 */
class ListEmitter<T>(
    val delegate: FlowCollector<T>,
    val owner: EmitOwner,
    val mode: Int
) : FlowCollector<Long> {

    /**
     * The incoming value is ignored; each emission only triggers one forward.
     */
    override suspend fun emit(value: Long) {
        when (mode) {
            0 -> {
                // Copying under the owner's lock gives the delegate a list that later changes to
                // items cannot alter.
                val snapshot = synchronized(owner.lock) { owner.items.toList() }
                @Suppress("UNCHECKED_CAST")
                delegate.emit(snapshot as T)
            }
            else -> {
                // The size is read under the same lock so it matches a consistent state of items.
                val count = synchronized(owner.lock) { owner.items.size }
                @Suppress("UNCHECKED_CAST")
                delegate.emit(count as T)
            }
        }
    }
}
