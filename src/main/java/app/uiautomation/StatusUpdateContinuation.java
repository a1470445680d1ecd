package app.uiautomation;

import coroutines.SuspendContinuation;

/**
 * Coroutine continuation for {@link UiTaskExecutor#reportStatus}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class StatusUpdateContinuation extends SuspendContinuation {
    public Object subject;
    public StatusUpdate update;
    /**
     * Records whether the update already reached a sink before suspension.
     */
    public boolean delivered;
    public Object value;
    public int resumeIndex;
    public final UiTaskExecutor executor;

    public StatusUpdateContinuation(UiTaskExecutor completion, SuspendContinuation continuation) {
        super(continuation);
        this.executor = completion;
    }
    @Override
    public Object resume(Object result) {
        this.value = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        // reportStatus reads the saved update and delivered flag after resuming, so the null
        // argument is a placeholder.
        return this.executor.reportStatus(null, this);
    }
}
