/*
 * Saved state of ScrollTaskRunner.scrollRepeat between suspensions: runner and runnerRef, target
 * and container ids, the session, a pending object, a scroll count and four long values. Re-entry
 * passes null for both arguments, so scrollRepeat has to read everything it needs from these
 * fields, and result holds the value of the call it was waiting on.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link ScrollTaskRunner#scrollRepeat}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ScrollRepeatContinuation extends ContinuationImpl {
    public ScrollTaskRunner runner;
    public String targetId;
    public TaskSession session;
    public ScrollTaskRunner runnerRef;
    public String containerId;
    public Object pending;
    public int scrollCount;
    public long startedAt;
    public long timeoutMs;
    public long delayMs;
    public long elapsedMs;
    public Object result;
    public int resumeState;
    public final ScrollTaskRunner owner;

    public ScrollRepeatContinuation(ScrollTaskRunner completion, Continuation continuation) {
        super(continuation);
        this.owner = completion;
    }
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.scrollRepeat(null, null, this);
    }
}
