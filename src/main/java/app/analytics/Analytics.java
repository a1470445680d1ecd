package app.analytics;

public interface Analytics {
}
