/*
 * Pairs a matched TaskUiNode with the FindResult marker, using value equality on that node.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;

/** Wraps the matched node. */
public final class FoundResult implements FindResult {
    public final TaskUiNode node;

    public FoundResult(TaskUiNode node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two results are equal when their nodes are equal, so they also hash alike through the
        // node's own hashCode.
        return this == obj || ((obj instanceof FoundResult) && Intrinsics.areEqual(this.node, ((FoundResult) obj).node));
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(node=" + this.node + ")";
    }
}
