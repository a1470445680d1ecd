package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#searchNode}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class NodeSearchContinuation extends ContinuationImpl {
    public NodeSearchRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public NodeSearchContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // Resumption re-enters searchNode with null arguments; the saved request and resumeIndex
        // let it continue from the suspension point.
        return this.executor.searchNode(null, null, this);
    }
}
