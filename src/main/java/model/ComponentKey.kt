package model

/** One activity component. */
data class ComponentKey(@JvmField val packageName: String, @JvmField val className: String)
