package app.command

/** The ids a task runs under: its task's id and the id of the agent command that started it. */
data class CommandEnvelope(val taskId: String, val agentId: String)
