package format

object LogFormat {
    @JvmStatic
    fun tagged(prefix: String, message: String): String = prefix + message
}
