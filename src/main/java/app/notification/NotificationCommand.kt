package app.notification

/** Commands to the notification listener service, sent by ordinal as "extra_command". */
enum class NotificationCommand {
    CLEAR_ALL,
    REFRESH,
    REQUEST_ACTIVE,
    CANCEL
}
