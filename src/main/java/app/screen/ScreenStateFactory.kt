package app.screen

/** The setup screen's state before anything is known: the service off and no message. */
class ScreenStateFactory : ViewState(false, null)
