package app.uiautomation;

public interface CommandStore {
}
