package app.settings

/** The app settings. */
interface Settings
