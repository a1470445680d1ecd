package app.uiautomation;

import actions.ActionRegistry;

public final class UiTaskExecutor implements CommandStore {
    public final ActionRegistry actionRegistry;
    public final FlowRunnerApi flowRunner;

    public UiTaskExecutor(ActionRegistry actionRegistry, FlowRunnerApi flowRunner) {
        this.actionRegistry = actionRegistry;
        this.flowRunner = flowRunner;
    }
}
