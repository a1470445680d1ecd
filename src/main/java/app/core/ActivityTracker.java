package app.core;

public interface ActivityTracker {
}
