package app.core;

public final class ScreenWatcherImpl implements ScreenWatcher {
}
