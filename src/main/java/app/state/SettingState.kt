package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One observable setting: its value, and a setter that stores new values in [scope]. */
class SettingState(
    val key: String,
    val value: StateFlow<Any?>,
    val default: Boolean,
    private val scope: CoroutineScope,
    private val setter: (String, Any?) -> Unit
) {
    fun set(newValue: Any?) {
        scope.launch { setter(key, newValue) }
    }
}
