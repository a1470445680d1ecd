package app.settings

import app.access.Accessor
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.PreferenceStorage

/** Writes a new value of a setting to its store and to its observed flow. */
class Binding(
    private val preferences: PreferenceStorage,
    private val accessor: Accessor,
    private val update: (Any?) -> Any?,
    private val flow: MutableStateFlow<Any?>,
    val mode: Int
) : (String, Any?) -> Unit {
    override fun invoke(key: String, value: Any?) {
        val stored = update(value)!!
        accessor.write(preferences, key, stored)
        flow.value = stored
    }
}
