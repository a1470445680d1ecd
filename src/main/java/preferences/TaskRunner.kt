package preferences

import app.state.SettingState

/** The notification preferences bound to their store. */
class TaskRunner {
    /**
     * Reading any of these before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var vibrate: SettingState
    lateinit var sound: SettingState
    lateinit var light: SettingState
    lateinit var badge: SettingState
    lateinit var preview: SettingState
}
