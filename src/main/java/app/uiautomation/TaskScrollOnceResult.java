/*
 * Value type pairing a ScrollOutcome with a possibly null container id; equals, hashCode and
 * toString all read both fields.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;

/** Outcome of a single scroll and the container it resolved. */
public final class TaskScrollOnceResult {
    public final String resolvedContainerId;
    public final ScrollOutcome outcome;

    public TaskScrollOnceResult(ScrollOutcome outcome, String str) {
        this.outcome = outcome;
        this.resolvedContainerId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskScrollOnceResult)) {
            return false;
        }
        TaskScrollOnceResult other = (TaskScrollOnceResult) obj;
        // outcome is compared by identity and the id through Intrinsics.areEqual, so two results
        // with null ids are equal when their outcomes are the same instance.
        return this.outcome == other.outcome && Intrinsics.areEqual(this.resolvedContainerId, other.resolvedContainerId);
    }

    @Override
    public final int hashCode() {
        // Multiplies the outcome hash by 31 and adds the id hash, or 0 for a null id: an outcome
        // hash of 5 with a null id gives 155. outcome must be non-null, since its hashCode is
        // called directly.
        int hash = this.outcome.hashCode() * 31;
        String str = this.resolvedContainerId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "TaskScrollOnceResult(outcome=" + this.outcome + ", resolvedContainerId=" + this.resolvedContainerId + ")";
    }
}
