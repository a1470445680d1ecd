package app.settings

/** Per setting, how a stored value is read (transform) and how a new value is stored (update). */
object Keys {
    private val asLong: (Any?) -> Any? = { (it as Number).toLong() }
    private val asInt: (Any?) -> Any? = { (it as Number).toInt() }
    private val asBoolean: (Any?) -> Any? = { it as Boolean }

    @JvmField val thirdLongTransform = asLong
    @JvmField val thirdLongUpdate = asLong
    @JvmField val firstFlagTransform = asBoolean
    @JvmField val firstFlagUpdate = asBoolean
    @JvmField val fourthLongTransform = asLong
    @JvmField val fourthLongUpdate = asLong
    @JvmField val firstIntTransform = asInt
    @JvmField val firstIntUpdate = asInt
    @JvmField val secondFlagTransform = asBoolean
    @JvmField val secondFlagUpdate = asBoolean
    @JvmField val fifthLongTransform = asLong
    @JvmField val fifthLongUpdate = asLong
}
