package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#runActionStep}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ActionStepContinuation extends ContinuationImpl {
    public ActionStepRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ActionStepContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // The sign bit flags a resumption, so runActionStep restores its request from this object
        // and ignores the null arguments.
        return this.executor.runActionStep(null, null, this);
    }
}
