package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#scrollOnce}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ScrollOnceContinuation extends ContinuationImpl {
    public ScrollOnceRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ScrollOnceContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // scrollOnce resumes from the saved request and resumeIndex; the null arguments are not
        // used once the sign bit is set.
        return this.executor.scrollOnce(null, null, this);
    }
}
