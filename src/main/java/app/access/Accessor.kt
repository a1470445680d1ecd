package app.access

import persistence.PreferenceStorage

/** Typed read and write of one preference key. */
interface Accessor {
    fun read(preferences: PreferenceStorage, key: String, default: Any): Any

    fun write(preferences: PreferenceStorage, key: String, value: Any)
}
