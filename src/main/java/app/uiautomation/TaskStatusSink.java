package app.uiautomation;

/**
 * Sits on the coroutine context (via {@link TaskStatusElement}) and receives
 * status updates emitted by the task pipeline.
 */
public interface TaskStatusSink {
    /**
     * Called for each status the pipeline emits.
     */
    void accept(TaskStatus status);
}
