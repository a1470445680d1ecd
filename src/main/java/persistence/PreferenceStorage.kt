package persistence

import android.content.SharedPreferences

/** A key/value store over one SharedPreferences file. */
class PreferenceStorage(@JvmField val preferences: SharedPreferences) {
    // SharedPreferences holds its listeners only weakly; these live as long as the store.
    private val listeners = ArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()

    fun contains(key: String): Boolean = preferences.contains(key)

    fun listen(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Returns the stored value without a type check. A missing key gives null.
     */
    fun get(key: String): Any? = preferences.all[key]

    /** Writes a Boolean, Int, Long, Float or String, or removes the key for null. */
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            // Removing the key makes a later get return null, just as for a key never set.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Cannot store ${value::class.java.name} under $key")
        }
        // apply writes to disk in the background. Readers in this process see the change at once.
        editor.apply()
    }
}
