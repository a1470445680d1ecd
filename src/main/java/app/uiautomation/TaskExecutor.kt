package app.uiautomation

import app.command.CommandEnvelope
import app.command.CommandRunLambda

/** Runs one task at a time. */
interface TaskExecutor {
    suspend fun execute(envelope: CommandEnvelope, runner: CommandRunLambda): CommandOutcome
}
