package model

/** An intent in its URI form (Intent.toUri with URI_INTENT_SCHEME). */
data class IntentKey(@JvmField val uri: String)
