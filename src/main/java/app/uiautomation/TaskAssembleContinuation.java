/*
 * Saved frame of UiTaskRunner.assembleTask: the plan, session, task id and status sink it works
 * with, the runner, outerRunner and innerRunner references besides the final owner, an attempt
 * count and three long values. Resuming stores the result in input and calls assembleTask with
 * nulls, so these fields carry the method's state across the pause.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskRunner#assembleTask}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class TaskAssembleContinuation extends ContinuationImpl {
    public UiTaskRunner runner;
    public TaskPlan plan;
    public TaskSession session;
    public String taskId;
    public UiTaskRunner outerRunner;
    public UiTaskRunner innerRunner;
    public TaskStatusSink sink;
    public int attempt;
    public long startedAt;
    public long timeoutMs;
    public long delayMs;
    public Object input;
    public int resumeState;
    public final UiTaskRunner owner;

    public TaskAssembleContinuation(UiTaskRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.assembleTask(null, null, this);
    }
}
