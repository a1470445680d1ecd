/*
 * Runs UI automation commands under a per-request deadline and logs each outcome.
 * executeWithTimeout wraps both the wait for the mutex and the execution in one withTimeout, so
 * time spent queued counts against the request's timeout. Once the lock is held, it wraps the
 * request's ids in a CommandEnvelope and passes a UiActionPlan to CommandStore through the
 * TaskExecutor. It then logs a start line, a success or failure line and a result line. A timeout
 * becomes a returned CommandFailure rather than an exception.
 */
package app.command

import app.uiautomation.CommandFailure
import app.uiautomation.CommandOutcome
import app.uiautomation.CommandStore
import app.uiautomation.CommandSuccess
import app.uiautomation.TaskExecutor
import app.uiautomation.UiActionPlan
import logging.DebugLog
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class TimedCommandRunner(
    private val executor: TaskExecutor,
    private val commandStore: CommandStore
) {
    // Only one command runs at a time; later ones wait for the lock.
    private val mutex = Mutex()

    suspend fun executeWithTimeout(request: CommandRequest): CommandOutcome {
        // The lock state is only read, not held, so this log reflects the moment of the check; the
        // lock may free or be taken before withLock runs.
        if (mutex.isLocked) {
            DebugLog.log("[Clawperator-Command] queued commandId=${request.commandId} taskId=${request.taskId} waiting_for_active_command=true")
        }

        return try {
            // The deadline also covers waiting for the lock: with timeoutMs 5000 and 3000 ms spent
            // queued, the command has about 2000 ms left to run. If the deadline passes while the
            // command runs, withLock releases the mutex as the block is cancelled.
            withTimeout(request.timeoutMs) {
                mutex.withLock {
                    // The envelope's agentId is filled from the request's commandId, not from a
                    // separate agent value.
                    val envelope = CommandEnvelope(
                        taskId = request.taskId,
                        agentId = request.commandId
                    )
                    DebugLog.log(
                        "[Clawperator-Command] start commandId=${request.commandId} " +
                            "taskId=${request.taskId} source=${request.source} timeoutMs=${request.timeoutMs} " +
                            "actionCount=${request.actions.size}"
                    )
                    // Whatever CommandOutcome the executor returns is logged below and then
                    // returned unchanged.
                    val completion = executor.execute(envelope) { taskScope ->
                        commandStore.execute(
                            taskScope,
                            UiActionPlan(
                                request.commandId,
                                request.taskId,
                                request.source,
                                request.actions
                            )
                        )
                    }
                    when (completion) {
                        is CommandSuccess -> {
                            DebugLog.log(
                                "[Clawperator-Command] success commandId=${request.commandId} " +
                                    "taskId=${request.taskId} stepCount=${completion.result.stepResults.size}"
                            )
                            // Any exception from building the result line is logged here instead
                            // of propagating, so a logging problem cannot replace a successful
                            // outcome.
                            runCatching {
                                DebugLog.log(
                                    ClawperatorResultLogLines.buildSuccessLine(
                                        commandId = request.commandId,
                                        taskId = request.taskId,
                                        success = completion.result
                                    )
                                )
                            }.onFailure { throwable ->
                                DebugLog.error(
                                    "ClawperatorResult buildCanonicalSuccessLine failed commandId=${request.commandId}",
                                    throwable
                                )
                            }
                        }
                        is CommandFailure -> {
                            // The failure's cause is passed as the throwable, so its stack trace
                            // is logged with the reason.
                            DebugLog.error(
                                "[Clawperator-Command] failure commandId=${request.commandId} taskId=${request.taskId} reason=${completion.reason}",
                                completion.cause
                            )
                            runCatching {
                                DebugLog.log(
                                    ClawperatorResultLogLines.buildFailureLine(
                                        commandId = request.commandId,
                                        taskId = request.taskId,
                                        loggedReason = completion.reason,
                                        failure = completion
                                    )
                                )
                            }.onFailure { throwable ->
                                DebugLog.error(
                                    "ClawperatorResult buildCanonicalFailureLine failed commandId=${request.commandId}",
                                    throwable
                                )
                            }
                        }
                    }
                    // The outcome is the value of both withLock and withTimeout, so the caller
                    // receives the executor's result as is.
                    completion
                }
            }
        } catch (cause: TimeoutCancellationException) {
            // The reason names only the configured timeout, so it reads the same whether the time
            // ran out while queued or while running.
            val reason = "Agent command timed out after ${request.timeoutMs}ms"
            runCatching {
                DebugLog.log(
                    ClawperatorResultLogLines.buildFailureLine(
                        commandId = request.commandId,
                        taskId = request.taskId,
                        loggedReason = reason,
                        failure = CommandFailure(reason, cause)
                    )
                )
            }.onFailure { throwable ->
                DebugLog.error(
                    "ClawperatorResult buildCanonicalFailureLine failed commandId=${request.commandId}",
                    throwable
                )
            }
            // The returned failure has the same reason and cause as the one built for the log
            // line, but it is a separate instance.
            CommandFailure(
                reason = reason,
                cause = cause
            )
        }
    }
}
