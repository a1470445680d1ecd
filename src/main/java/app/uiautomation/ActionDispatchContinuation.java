package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#dispatchAction}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ActionDispatchContinuation extends ContinuationImpl {
    public ActionDispatchRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ActionDispatchContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // dispatchAction resumes from the saved request and resumeIndex; the null arguments and
        // this flag keep the placeholders harmless.
        return this.executor.dispatchAction(null, null, this);
    }
}
