package app.uiautomation

import app.command.CommandEnvelope
import app.command.CommandRunLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs each task body in a coroutine scope of its own, which ends with the task. */
class TaskQueueImpl(val planStep: PlanStep, val scope: CoroutineScope) : Executor {
    override suspend fun execute(envelope: CommandEnvelope, runner: CommandRunLambda): CommandOutcome =
        coroutineScope { runner.run(ActionHandler(envelope, this, planStep)) }
}
