/*
 * Holds what ScrollTaskRunner.finishScroll needs across a suspension: the runner, session and
 * container id, the pending and outcome objects, five long values and an attempt counter.
 * invokeSuspend re-enters finishScroll with 0L and null, so after a resume these fields, not the
 * arguments, supply the method's state, and value receives the result of the awaited call.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link ScrollTaskRunner#finishScroll}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ScrollFinishContinuation extends ContinuationImpl {
    public ScrollTaskRunner runner;
    public TaskSession session;
    public String containerId;
    public Object pending;
    public Object outcome;
    public long startedAt;
    public long timeoutMs;
    public long delayMs;
    public long elapsedMs;
    public long waitedMs;
    public int attempt;
    public Object value;
    public int resumeState;
    public final ScrollTaskRunner owner;

    public ScrollFinishContinuation(ScrollTaskRunner completion, Continuation continuation) {
        super(continuation);
        this.owner = completion;
    }
    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.finishScroll(0L, null, this);
    }
}
