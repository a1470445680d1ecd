/*
 * Suspension frame for the static UiTaskRunnerKt.runTask, so unlike the instance frames it keeps
 * no owner and is built from the caller's continuation alone.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uitree.UiTreeSource;

/** Coroutine continuation for {@link UiTaskRunnerKt#runTask}. */
public final class TaskRunContinuation extends ContinuationImpl {
    public TaskRequest request;
    public TaskPlan plan;
    public UiTreeSource source;
    public TaskSession session;
    public boolean completed;
    public Object input;
    public int resumeIndex;

    public TaskRunContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        // Calls runTask with null, zero and false for all twelve ordinary parameters, so after a
        // resume the request, plan, source, session and completed flag held here are what the
        // method continues from.
        return UiTaskRunnerKt.runTask(null, null, null, null, null, 0, 0.0F, 0L, null, null, false, false, this);
    }
}
