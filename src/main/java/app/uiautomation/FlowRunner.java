package app.uiautomation;

import app.accessibility.flow.ConfigViewModel;

public final class FlowRunner implements FlowRunnerApi {
    public final ConfigViewModel configViewModel;

    public FlowRunner(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
    }
}
