package app.core;

import app.accessibility.flow.ConfigViewModel;

public final class RouterImpl implements Router {
    public final ConfigViewModel configViewModel;

    public RouterImpl(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
    }
}
