package app.uiautomation

import app.command.CommandEnvelope
import app.command.CommandRunLambda

/** Runs a task body with a task scope. */
interface Executor {
    suspend fun execute(envelope: CommandEnvelope, runner: CommandRunLambda): CommandOutcome
}
