package app.command

import app.uiautomation.CommandFailure
import app.uiautomation.MapEntryFormatter
import app.uiautomation.UiActionExecutionResult
import app.uiautomation.UiActionStepResult

/** The canonical log lines of a command's result. */
object ClawperatorResultLogLines {
    /** `[Clawperator-Result] status=success ...` with each step: its id, type, success and data as key=value. */
    fun buildSuccessLine(commandId: String, taskId: String, success: UiActionExecutionResult): String =
        "[Clawperator-Result] status=success commandId=$commandId taskId=$taskId steps=" +
            success.stepResults.joinToString(" | ") { step ->
                step as UiActionStepResult
                "${step.id}:${step.actionType} success=${step.success} " +
                    step.data.entries.joinToString(", ", "{", "}") { entry -> MapEntryFormatter.entryFormatter.invoke(entry) as String }
            }

    /** `[Clawperator-Result] status=failure ...` with the reason and, when the failure has one, its cause. */
    fun buildFailureLine(commandId: String, taskId: String, loggedReason: String, failure: CommandFailure?): String =
        "[Clawperator-Result] status=failure commandId=$commandId taskId=$taskId reason=$loggedReason" +
            (failure?.cause?.let { cause -> " cause=$cause" } ?: "")
}
