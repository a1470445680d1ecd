package app.core;

import app.display.DisplayProvider;

public final class DisplayManagerImpl implements DisplayManager {
    public final DisplayProvider displayProvider;

    public DisplayManagerImpl(DisplayProvider displayProvider) {
        this.displayProvider = displayProvider;
    }
}
