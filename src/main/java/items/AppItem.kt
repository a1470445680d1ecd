package items

import model.ComponentKey

/** One launchable app. */
data class AppItem(val componentKey: ComponentKey, val label: String, val isUserApp: Boolean)
