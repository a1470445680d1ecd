package actions;

public final class ActionRegistry {
}
