package app.storage

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.PreferenceStorage

/** Keeps one flow per observed key up to date with the store. */
class PreferenceAdapter(private val storage: PreferenceStorage) {
    private val channels = HashMap<String, Pair<MutableStateFlow<Any?>, () -> Any?>>()

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        channels[key]?.let { (flow, read) -> flow.value = read() }
    }

    init {
        storage.listen(listener)
    }

    /** A flow of [read], read again whenever [key] changes in the store. */
    fun channel(key: String, read: () -> Any?): MutableStateFlow<Any?> {
        val flow = MutableStateFlow(read())
        channels[key] = flow to read
        return flow
    }
}
