package app.command

/** The ids a task runs under: the command's id and its task's id. */
data class CommandEnvelope(val taskId: String, val agentId: String)
