package app.uiautomation;

import coroutines.SuspendContinuation;

/**
 * Coroutine continuation for {@link UiTaskExecutor#findNode}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class FindNodeContinuation extends SuspendContinuation {
    public FindNodeRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public FindNodeContinuation(UiTaskExecutor completion, SuspendContinuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object resume(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // findNode resumes from the saved request and resumeIndex, so the null arguments are
        // placeholders.
        return this.executor.findNode(null, null, this);
    }
}
