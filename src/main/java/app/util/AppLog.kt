package app.util

import app.access.Accessor
import persistence.PreferenceStorage
import kotlin.reflect.KClass

object AppLog {
    /** An accessor that reads a stored number as [type] and falls back to the default. */
    @JvmStatic
    fun accessorFor(type: KClass<*>): Accessor = object : Accessor {
        override fun read(preferences: PreferenceStorage, key: String, default: Any): Any {
            val stored = preferences.get(key) ?: return default
            return when (type) {
                Long::class -> (stored as Number).toLong()
                Int::class -> (stored as Number).toInt()
                else -> stored
            }
        }

        override fun write(preferences: PreferenceStorage, key: String, value: Any) = preferences.put(key, value)
    }
}
