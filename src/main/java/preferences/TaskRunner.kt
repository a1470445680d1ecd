package preferences

/** The notification preferences. */
class TaskRunner
