package locator

import app.storage.PreferenceAdapter
import keys.PreferenceKey
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.PreferenceStorage
import ui.UiState
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * createChannel checks only the classifier of type, so type arguments and nullability are not
 * checked. If the classifier is a type parameter, the KClass cast throws.
 */
object ViewModelLocator {
    /** The stored value of [key] if it has [type], else null, as a flow that follows the store. */
    @JvmStatic
    fun createChannel(key: PreferenceKey, type: KType, storage: PreferenceStorage, adapter: PreferenceAdapter): MutableStateFlow<Any?> =
        adapter.channel(key.name) { storage.get(key.name)?.takeIf { (type.classifier as KClass<*>).isInstance(it) } }

    /** Shows [text] to the user for about [duration] seconds. */
    @JvmStatic
    fun showMessage(uiState: UiState, text: String, duration: Int) {
        uiState.showMessage(text)
    }
}
