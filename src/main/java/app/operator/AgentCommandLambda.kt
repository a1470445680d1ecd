/*
 * Resolves an incoming payload to an agent command, runs it under a timeout and logs the outcome.
 * A payload that cannot be parsed is logged as an error and never executed. Success and failure
 * results are told apart by type, and a failure is logged with its reason and cause.
 */
package app.operator

import clawperator.operator.runtime.OperatorCommandReceiver
import app.uiautomation.CommandFailure
import app.uiautomation.CommandSuccess
import logging.DebugLog

suspend fun OperatorCommandReceiver.handleIncomingAgentCommand(payload: String) {
    val commandLookup = commandLookupLazy.value
    val parsedCommandResult = commandLookup.findCommand(payload)
    if (parsedCommandResult.isSuccess) {
        // Throws IllegalStateException if the successful result holds null.
        val agentCommand = checkNotNull(parsedCommandResult.getOrNull())
        val commandExecutor = commandExecutorLazy.value
        when (val executionResult = commandExecutor.executeWithTimeout(agentCommand)) {
            is CommandSuccess -> {
                DebugLog.log(
                    "[Operator-Receiver] Agent command completed successfully " +
                        "commandId=${agentCommand.commandId} taskId=${agentCommand.taskId}",
                )
            }
            is CommandFailure -> {
                DebugLog.error(
                    message =
                        "[Operator-Receiver] Agent command failed commandId=${agentCommand.commandId} " +
                            "taskId=${agentCommand.taskId}: ${executionResult.reason}",
                    throwable = executionResult.cause,
                )
            }
        }
    }

    // Null on success, so only a failed parse is logged here, never together with an execution
    // outcome.
    val parsingFailure = parsedCommandResult.exceptionOrNull()
    if (parsingFailure != null) {
        DebugLog.error("[Operator-Receiver] Failed to parse agent command payload", parsingFailure)
    }
}
