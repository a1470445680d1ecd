package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#compilePlan}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class PlanCompileContinuation extends ContinuationImpl {
    public PlanCompileRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public PlanCompileContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // compilePlan resumes from the saved request and resumeIndex; the null arguments are
        // placeholders here.
        return this.executor.compilePlan(null, null, this);
    }
}
