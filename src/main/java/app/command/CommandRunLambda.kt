package app.command

import app.uiautomation.ActionHandler
import app.uiautomation.CommandOutcome

/** The body of a task, run with the task's scope. */
fun interface CommandRunLambda {
    suspend fun run(taskScope: ActionHandler): CommandOutcome
}
