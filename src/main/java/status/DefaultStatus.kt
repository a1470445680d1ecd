package status

/** Whether the app is the device's default home app. */
enum class DefaultStatus { Default, NotDefault, Unknowable }
