package app.core;

public interface DisplayManager {
}
