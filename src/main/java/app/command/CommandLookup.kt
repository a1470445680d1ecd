package app.command

import app.uiautomation.UiAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Reads an agent command from its JSON payload:
 * `{"commandId", "taskId", "source", "timeoutMs", "actions": [{"id", "type", ...parameters}]}`.
 */
class CommandLookup {
    /** The command in [payload], or a failure saying why it cannot be read. */
    fun findCommand(payload: String): Result<CommandRequest> = runCatching {
        val command = Json.parseToJsonElement(payload).jsonObject
        CommandRequest(
            commandId = command.getValue("commandId").jsonPrimitive.content,
            taskId = command.getValue("taskId").jsonPrimitive.content,
            source = command.getValue("source").jsonPrimitive.content,
            timeoutMs = command.getValue("timeoutMs").jsonPrimitive.long,
            actions = command.getValue("actions").jsonArray.mapTo(ArrayList()) { element ->
                val action = element.jsonObject
                UiAction(action.getValue("id").jsonPrimitive.content, action.getValue("type").jsonPrimitive.content, action)
            }
        )
    }
}
