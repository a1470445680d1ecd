/*
 * Suspension frame for UiTaskExecutor.mapResult, holding the request and the value delivered on
 * resume.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation for {@link UiTaskExecutor#mapResult}. */
public final class ResultMapContinuation extends ContinuationImpl {
    public ResultMapRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ResultMapContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.executor.mapResult(null, null, this);
    }
}
