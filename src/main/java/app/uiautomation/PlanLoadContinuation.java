package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#loadPlan}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class PlanLoadContinuation extends ContinuationImpl {
    public PlanLoadRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public PlanLoadContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // loadPlan sees the sign bit and resumes from this object's request, ignoring the null
        // arguments.
        return this.executor.loadPlan(null, null, this);
    }
}
