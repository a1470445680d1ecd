package preferences

import keys.PreferenceKey

/** The keys of the notification preferences. */
class ThreadExecutor(val source: ThreadPoolSource) {
    /**
     * Changing one of these names leaves values saved under the old name unread.
     */
    @JvmField val vibrateKey = PreferenceKey("vibrate")
    @JvmField val soundKey = PreferenceKey("sound")
    @JvmField val lightKey = PreferenceKey("light")
    @JvmField val badgeKey = PreferenceKey("badge")
    @JvmField val previewKey = PreferenceKey("preview")
}
