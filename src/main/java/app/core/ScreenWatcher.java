package app.core;

public interface ScreenWatcher {
}
