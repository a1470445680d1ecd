package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link UiTaskExecutor#reportStatus}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class StatusUpdateContinuation extends ContinuationImpl {
    public Object subject;
    public StatusUpdate update;
    /**
     * Records whether the update already reached a sink before suspension.
     */
    public boolean delivered;
    public Object value;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public StatusUpdateContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        // reportStatus reads the saved update and delivered flag after resuming, so the null
        // argument is a placeholder.
        return this.executor.reportStatus(null, this);
    }
}
