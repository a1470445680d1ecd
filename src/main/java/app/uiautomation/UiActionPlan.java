/*
 * Value type for an action plan made of a command id, a task id, a source string and an ArrayList
 * of actions, compared, hashed and printed over all four fields.
 */
package app.uiautomation;

import java.util.ArrayList;

public final class UiActionPlan {
    public final ArrayList actions;
    public final String commandId;
    public final String source;
    public final String taskId;

    /**
     * Nothing is checked for null here; the null rules only show once equals or hashCode run.
     */
    public UiActionPlan(String commandId, String taskId, String source, ArrayList actions) {
        this.commandId = commandId;
        this.taskId = taskId;
        this.source = source;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiActionPlan)) {
            return false;
        }
        UiActionPlan other = (UiActionPlan) obj;
        // Each field is compared with its own equals, so this plan's commandId, taskId, source and
        // actions must be non-null for equals to return rather than throw.
        return this.commandId.equals(other.commandId) && this.taskId.equals(other.taskId) && this.source.equals(other.source) && this.actions.equals(other.actions);
    }

    @Override
    public final int hashCode() {
        // commandId.hashCode and actions.hashCode are called directly, so a null command id or
        // action list throws here as well.
        return this.actions.hashCode() + TextUtils.combineHash(TextUtils.combineHash(this.commandId.hashCode() * 31, 31, this.taskId), 31, this.source);
    }

    @Override
    public final String toString() {
        return "UiActionPlan(commandId=" + this.commandId + ", taskId=" + this.taskId + ", source=" + this.source + ", actions=" + this.actions + ")";
    }
}
