package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#finalizeAction}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class ActionFinalizeContinuation extends ContinuationImpl {
    public ActionFinalizeRequest request;
    public Object input;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public ActionFinalizeContinuation(UiTaskExecutor completion,
                                      Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeIndex |= Integer.MIN_VALUE;
        // finalizeAction sees the sign bit and resumes from resumeIndex and the saved request; the
        // nulls are placeholders on this path.
        return this.executor.finalizeAction(null, null, this);
    }
}
