package app.uiautomation

/** How a command ended. */
sealed interface CommandOutcome

/** The command ran; [result] holds each action's step result. */
data class CommandSuccess(val result: UiActionExecutionResult) : CommandOutcome

/** The command failed for [reason]. */
data class CommandFailure(val reason: String, val cause: Throwable?) : CommandOutcome
