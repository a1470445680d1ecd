/*
 * Frame for ScrollTaskRunner.scrollLoop, with the same set of fields as the scrollRepeat frame:
 * runner and runnerRef, targetId, containerId, session, pending, scrollCount and four long values.
 * Each resume stores the delivered value in result and calls scrollLoop with nulls, so any local
 * the loop keeps past a suspension point must live here.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link ScrollTaskRunner#scrollLoop}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ScrollStartContinuation extends ContinuationImpl {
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

    public ScrollStartContinuation(ScrollTaskRunner completion, Continuation continuation) {
        super(continuation);
        this.owner = completion;
    }
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.scrollLoop(null, null, this);
    }
}
