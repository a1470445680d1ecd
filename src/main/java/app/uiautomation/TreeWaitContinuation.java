package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#awaitTree}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class TreeWaitContinuation extends ContinuationImpl {
    public TreeWaitRequest request;
    public Object result;
    public int label;
    public final UiTaskExecutor executor;

    public TreeWaitContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entering awaitTree with nulls works because the saved request and label carry the
        // state of the wait.
        return this.executor.awaitTree(null, null, this);
    }
}
