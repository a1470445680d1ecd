package observers

import android.content.Context

/** The context whose content resolver holds a [ContentChangeObserver]'s registration. */
class ContentHolder(@JvmField val context: Context)
