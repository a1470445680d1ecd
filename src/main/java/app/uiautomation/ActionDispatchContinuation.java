package app.uiautomation;

import coroutines.SuspendContinuation;

/**
 * Coroutine continuation for {@link UiTaskExecutor#dispatchAction}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ActionDispatchContinuation extends SuspendContinuation {
    public ActionDispatchRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ActionDispatchContinuation(UiTaskExecutor completion, SuspendContinuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object resume(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // dispatchAction resumes from the saved request and resumeIndex; the null arguments and
        // this flag keep the placeholders harmless.
        return this.executor.dispatchAction(null, null, this);
    }
}
