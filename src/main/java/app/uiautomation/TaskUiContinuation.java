/*
 * Frame for UiTaskRunner.runTaskUi that keeps its plan, UI tree source, session, task id, status
 * sink, attempt count and three long values across a suspension. invokeSuspend stores the resumed
 * value in input and calls runTaskUi with three nulls, so the method reads its working state back
 * from these fields instead of its parameters.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uitree.UiTreeSource;

/**
 * Coroutine continuation for {@link UiTaskRunner#runTaskUi}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class TaskUiContinuation extends ContinuationImpl {
    public UiTaskRunner runner;
    public TaskPlan plan;
    public UiTreeSource source;
    public TaskSession session;
    public String taskId;
    public TaskStatusSink sink;
    public int attempt;
    public long startedAt;
    public long timeoutMs;
    public long delayMs;
    public Object input;
    public int resumeState;
    public final UiTaskRunner owner;

    public TaskUiContinuation(UiTaskRunner completion, Continuation continuation) {
        super(continuation);
        this.owner = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.runTaskUi(null, null, null, this);
    }
}
