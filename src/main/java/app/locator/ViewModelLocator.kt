package app.locator

import app.access.Accessor
import app.schema.Entry
import app.storage.PreferenceAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.PreferenceStorage

object ViewModelLocator {
    /** The entry's stored value, or its default, as a flow that follows the store. */
    @JvmStatic
    fun observe(entry: Entry, accessor: Accessor, preferences: PreferenceStorage, adapter: PreferenceAdapter): MutableStateFlow<Any?> =
        adapter.channel(entry.key) { accessor.read(preferences, entry.key, entry.spec.defaultValue) }
}
