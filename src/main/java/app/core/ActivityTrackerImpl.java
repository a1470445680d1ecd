package app.core;

import app.accessibility.flow.ConfigViewModel;

public final class ActivityTrackerImpl implements ActivityTracker {
    public final ConfigViewModel configViewModel;

    public ActivityTrackerImpl(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
    }
}
