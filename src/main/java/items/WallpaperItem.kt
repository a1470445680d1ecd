package items

import model.IntentKey

/** The wallpaper picker. */
data class WallpaperItem(val packageName: String, val label: String, val intent: IntentKey)
