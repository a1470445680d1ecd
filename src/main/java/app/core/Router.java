package app.core;

public interface Router {
}
