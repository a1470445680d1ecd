package app.uiautomation;

public interface TaskStageRunner {
}
