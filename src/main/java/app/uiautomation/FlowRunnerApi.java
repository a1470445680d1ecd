package app.uiautomation;

public interface FlowRunnerApi {
}
