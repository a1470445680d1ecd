package app.uiautomation

import app.command.CommandEnvelope
import kotlinx.coroutines.CoroutineScope

/** The scope one task runs in: its envelope and the coroutine scope of its run. */
class ActionHandler(val envelope: CommandEnvelope, val scope: CoroutineScope)
