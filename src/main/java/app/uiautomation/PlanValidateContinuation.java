package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#validatePlan}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class PlanValidateContinuation extends ContinuationImpl {
    public PlanValidateRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public PlanValidateContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // validatePlan resumes from resumeIndex and the saved request; the null arguments are
        // ignored on this path.
        return this.executor.validatePlan(null, null, this);
    }
}
