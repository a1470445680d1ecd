package app.model

/** An installed app: its package and label. */
data class AppInfo(val packageName: String, val label: String)
