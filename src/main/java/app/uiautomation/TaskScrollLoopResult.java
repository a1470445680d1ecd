/*
 * Value type whose equals, hashCode and toString all use its three final fields. terminationReason
 * is compared by identity and must be non-null, while the container id may be null and is handled
 * null-safely in each method.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;

/** Result of a scroll loop: why it stopped, how many scrolls ran and the resolved container. */
public final class TaskScrollLoopResult {
    public final String resolvedContainerId;
    public final int scrollsExecuted;
    public final TerminationReason terminationReason;

    public TaskScrollLoopResult(TerminationReason terminationReason, int scrollsExecuted, String str) {
        this.terminationReason = terminationReason;
        this.scrollsExecuted = scrollsExecuted;
        this.resolvedContainerId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskScrollLoopResult)) {
            return false;
        }
        TaskScrollLoopResult other = (TaskScrollLoopResult) obj;
        // Reasons are compared by identity, scroll counts by value and the container id with the
        // null-tolerant Intrinsics.areEqual, so two null ids count as equal.
        return this.terminationReason == other.terminationReason && this.scrollsExecuted == other.scrollsExecuted && Intrinsics.areEqual(this.resolvedContainerId, other.resolvedContainerId);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: a reason hash of 7 and 2 scrolls give (7*31+2)*31 = 6789,
        // before the id hash is added.
        int hash = ((this.terminationReason.hashCode() * 31) + Integer.hashCode(this.scrollsExecuted)) * 31;
        String str = this.resolvedContainerId;
        // terminationReason.hashCode is called with no null check above, whereas a null id simply
        // adds 0 here.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskScrollLoopResult(terminationReason=");
        sb.append(this.terminationReason);
        sb.append(", scrollsExecuted=");
        sb.append(this.scrollsExecuted);
        sb.append(", resolvedContainerId=");
        return TextUtils.appendClosing(sb, this.resolvedContainerId, ")");
    }
}
