package keys

/** The name of one preference. */
class PreferenceKey(@JvmField val name: String)
