package packages

/** An app by its package name. */
data class PackageKey(@JvmField val packageName: String)
