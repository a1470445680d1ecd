/*
 * TaskStatusSink whose accept ignores every status it is given.
 */
package app.uiautomation;

public final class NoOpStatusSink implements TaskStatusSink {
    @Override public void accept(TaskStatus status) {}
}
