/*
 * Holds the saved locals and resume label of UiTaskRunner.executeCommand while it is suspended, so
 * the method can pick up where it stopped. invokeSuspend passes null and false for every ordinary
 * argument, so after a resume the method reads its plan, ids, session, sink, flag, attempt and
 * three long values from these fields, and input carries the value the awaited call produced.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskRunner#executeCommand}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ExecuteCommandContinuation extends ContinuationImpl {
    public UiTaskRunner runner;
    public TaskPlan plan;
    public String commandId;
    public TaskSession session;
    public String taskId;
    public TaskStatusSink sink;
    public boolean enabled;
    public int attempt;
    public long startedAt;
    public long timeoutMs;
    public long delayMs;
    public Object input;
    public int resumeState;
    public final UiTaskRunner owner;

    public ExecuteCommandContinuation(UiTaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public Object invokeSuspend(Object value) {
        this.input = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.executeCommand(null, null, false, null, this);
    }
}
