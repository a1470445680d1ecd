package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#formatPlan}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class PlanFormatContinuation extends ContinuationImpl {
    public PlanFormatRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public PlanFormatContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // The sign bit marks resumption, so formatPlan takes its state from this object and not
        // from the null arguments.
        return this.executor.formatPlan(null, null, this);
    }
}
