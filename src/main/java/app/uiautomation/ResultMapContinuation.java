package app.uiautomation;

import coroutines.SuspendContinuation;

/** Coroutine continuation for {@link UiTaskExecutor#mapResult}. */
public final class ResultMapContinuation extends SuspendContinuation {
    public ResultMapRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ResultMapContinuation(UiTaskExecutor completion, SuspendContinuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object resume(Object result) {
        this.input = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        // The sign bit tells mapResult it is resuming, so it reads its request from this object
        // instead of the null arguments.
        return this.executor.mapResult(null, null, this);
    }
}
