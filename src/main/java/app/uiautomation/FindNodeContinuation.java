package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#findNode}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class FindNodeContinuation extends ContinuationImpl {
    public FindNodeRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public FindNodeContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // findNode resumes from the saved request and resumeIndex, so the null arguments are
        // placeholders.
        return this.executor.findNode(null, null, this);
    }
}
