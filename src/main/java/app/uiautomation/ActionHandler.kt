package app.uiautomation

import app.command.CommandEnvelope
import kotlinx.coroutines.CoroutineScope

/**
 * The scope one task runs in: its envelope, the coroutine scope of its run, and the plan step
 * (the scroll runner, with the stage runner behind it) that its actions use.
 */
class ActionHandler(val envelope: CommandEnvelope, val scope: CoroutineScope, val planStep: PlanStep)
