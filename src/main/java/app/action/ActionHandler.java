package app.action;

public interface ActionHandler {
}
