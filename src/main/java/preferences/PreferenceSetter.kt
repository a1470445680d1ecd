package preferences

import kotlinx.coroutines.flow.MutableStateFlow
import persistence.PreferenceStorage
import kotlin.reflect.KType

/**
 * Stores a new value of a notification preference through [mapper]; mode 2 is a preference that
 * defaults to true, mode 1 one that defaults to false.
 */
class PreferenceSetter(
    private val storage: PreferenceStorage,
    val type: KType,
    private val mapper: (Any?) -> Any?,
    private val channel: MutableStateFlow<Any?>,
    val mode: Int
) : (String, Any?) -> Unit {
    override fun invoke(key: String, value: Any?) {
        val stored = mapper(value)
        // The mapped value goes to both storage and channel. Storage is written first, so a
        // collector woken by channel also reads the new value from storage.
        storage.put(key, stored)
        channel.value = stored
    }
}
