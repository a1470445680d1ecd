package app.command

import app.uiautomation.UiAction

/** An agent command: its ids, where it came from, its time limit and the actions of its plan. */
data class CommandRequest(
    val commandId: String,
    val taskId: String,
    val source: String,
    val timeoutMs: Long,
    val actions: ArrayList<UiAction>
)
