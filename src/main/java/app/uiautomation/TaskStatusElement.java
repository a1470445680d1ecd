/*
 * Coroutine context element that stores one TaskStatusSink under the shared key, so code running
 * in that context can look the sink up by that key.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Coroutine context element that carries the active {@link TaskStatusSink}.
 */
public final class TaskStatusElement extends AbstractCoroutineContextElement {
    /**
     * One key object for every element, so adding a new element to a context replaces any earlier
     * one instead of sitting beside it.
     */
    public static final TaskStatusKey key = new TaskStatusKey();

    public final TaskStatusSink sink;

    public TaskStatusElement(TaskStatusSink sink) {
        super(key);
        // Rejects a null sink up front, under the name sink.
        Intrinsics.checkNotNull(sink, "sink");
        this.sink = sink;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskStatusElement(sink=");
        sb.append(this.sink);
        sb.append(")");
        return sb.toString();
    }
}
