package sources

import items.AppItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The installed app of [applicationId] in each app list of [store], or null while it is not installed. */
class AppFlow(private val store: Flow<*>, val variant: Int, private val applicationId: String) : Flow<AppItem?> {
    override suspend fun collect(collector: FlowCollector<AppItem?>) {
        // Emits once per list, even when the match is unchanged. A null list or no match emits
        // null.
        store.collect { apps ->
            collector.emit((apps as List<*>?)?.firstOrNull { (it as AppItem).componentKey.packageName == applicationId } as AppItem?)
        }
    }
}
