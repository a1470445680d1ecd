package app.screen

/** What the setup screen shows: whether the accessibility service runs, and the last message. */
open class ViewState(val serviceRunning: Boolean, val message: String?)
