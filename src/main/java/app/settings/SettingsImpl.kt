package app.settings

class SettingsImpl : Settings
