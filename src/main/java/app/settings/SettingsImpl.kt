package app.settings

import app.state.SettingState

/** The app settings bound to their store (built by the settings definition). */
class SettingsImpl : Settings {
    lateinit var thirdLong: SettingState
    lateinit var firstFlag: SettingState
    lateinit var fourthLong: SettingState
    lateinit var firstInt: SettingState
    lateinit var secondFlag: SettingState
    lateinit var fifthLong: SettingState
}
