/*
 * Value type grouping a command id, a task id and the list of step results, with equality, hashing
 * and text over all three. stepResults must be non-null and is checked in the constructor; the two
 * ids may be null.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/** Result of a complete action execution pass. */
public final class UiActionExecutionResult {
    public final String commandId;
    public final String taskId;
    public final List stepResults;

    public UiActionExecutionResult(String commandId, String taskId, List stepResults) {
        Intrinsics.checkNotNull(stepResults, "stepResults");
        this.commandId = commandId;
        this.taskId = taskId;
        this.stepResults = stepResults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiActionExecutionResult)) {
            return false;
        }
        UiActionExecutionResult other = (UiActionExecutionResult) obj;
        // Lists compare by their own equals, so two results are equal only if the step results
        // match element by element in the same order.
        return Intrinsics.areEqual(this.commandId, other.commandId) && Intrinsics.areEqual(this.taskId, other.taskId) && Intrinsics.areEqual(this.stepResults, other.stepResults);
    }

    @Override
    public final int hashCode() {
        // A null commandId or taskId counts as 0.
        return this.stepResults.hashCode() + TextUtils.combineHash(TextUtils.combineHash(0, 31, this.commandId), 31, this.taskId);
    }

    @Override
    public final String toString() {
        // Prints the whole step list through its own toString, so each step appears as its element
        // type formats it.
        return "UiActionExecutionResult(commandId=" + this.commandId + ", taskId=" + this.taskId + ", stepResults=" + this.stepResults + ")";
    }
}
