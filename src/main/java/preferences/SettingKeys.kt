package preferences

/**
 * Per notification preference, the read transform (KEY: the stored value or the default) and the
 * mapper of a new value to the stored one (MAPPER). Vibrate, sound and light default to true.
 */
enum class SettingKeys(private val function: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * KEY transforms turn a missing (null) value into the default. A stored value that is not a
     * Boolean fails the cast.
     */
    VIBRATE_KEY({ it as Boolean? ?: true }),
    /**
     * MAPPER casts fail on null, so no preference can be cleared through them.
     */
    VIBRATE_MAPPER({ it as Boolean }),
    SOUND_KEY({ it as Boolean? ?: true }),
    SOUND_MAPPER({ it as Boolean }),
    LIGHT_KEY({ it as Boolean? ?: true }),
    LIGHT_MAPPER({ it as Boolean }),
    BADGE_KEY({ it as Boolean? ?: false }),
    BADGE_MAPPER({ it as Boolean }),
    PREVIEW_KEY({ it as Boolean? ?: false }),
    PREVIEW_MAPPER({ it as Boolean });

    override fun invoke(value: Any?): Any? = function(value)
}
