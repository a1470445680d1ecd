package app.routine

/** A command to RoutineManager. */
sealed interface RoutineCommand {
    /** Cancels the routine that runs. */
    object Detach : RoutineCommand
}
