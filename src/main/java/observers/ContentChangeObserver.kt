package observers

import android.database.ContentObserver
import android.os.Handler

/** Runs [onChange] each time the observed content changes. */
class ContentChangeObserver(handler: Handler?, private val onChange: () -> Unit) : ContentObserver(handler) {
    /**
     * selfChange is ignored, so changes made by this app also run the callback.
     */
    override fun onChange(selfChange: Boolean) = onChange()
}
