/*
 * Value type for one UI node holding a resource id, label, text, role, bounds, a clickable flag
 * and a debug path, with equals and hashCode over all seven fields and a shorter toString. label
 * and debugPath are required and checked in the constructor; the other object fields may be null
 * and count as 0 in the hash.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import geometry.Bounds;

/** Representation of a single UI node. */
public final class TaskUiNode {
    public final Bounds bounds;
    public final boolean clickable;
    public final String debugPath;
    public final String label;
    public final String resourceId;
    public final String role;
    public final String text;

    public TaskUiNode(String resourceId, String label, String text, boolean clickable, String role, Bounds bounds, String debugPath) {
        // Only label and debugPath are checked for null; hashCode relies on this by calling
        // debugPath.hashCode directly.
        Intrinsics.checkNotNull(label, "label");
        Intrinsics.checkNotNull(debugPath, "debugPath");
        this.resourceId = resourceId;
        this.label = label;
        this.text = text;
        this.clickable = clickable;
        this.role = role;
        this.bounds = bounds;
        this.debugPath = debugPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskUiNode)) {
            return false;
        }
        TaskUiNode other = (TaskUiNode) obj;
        // Compares all seven fields, the flag by == and the rest null-safely, so nodes that differ
        // only in text or debugPath are unequal even though toString omits those two.
        return Intrinsics.areEqual(this.resourceId, other.resourceId) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.text, other.text) && this.clickable == other.clickable && Intrinsics.areEqual(this.role, other.role) && Intrinsics.areEqual(this.bounds, other.bounds) && Intrinsics.areEqual(this.debugPath, other.debugPath);
    }

    @Override
    public final int hashCode() {
        String str = this.resourceId;
        int hash = TextUtils.combineHash((str == null ? 0 : str.hashCode()) * 31, 31, this.label);
        String str2 = this.text;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hash2 = ((hash + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.clickable ? 1231 : 1237);
        String str3 = this.role;
        int hash3 = (hash2 * 31) + (str3 == null ? 0 : str3.hashCode());
        Bounds bounds = this.bounds;
        // debugPath's hash is added last, outside the final multiply by 31, and a null bounds
        // contributes 0.
        return this.debugPath.hashCode() + ((hash3 * 31) + (bounds != null ? bounds.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // text and debugPath are left out of the string, so two unequal nodes can print alike.
        StringBuilder sb = new StringBuilder("TaskUiNode(resourceId=");
        sb.append(this.resourceId);
        sb.append(", label='");
        sb.append(this.label);
        sb.append("', clickable=");
        sb.append(this.clickable);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(")");
        return sb.toString();
    }
}
