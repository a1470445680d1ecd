package app.screen;

public final class ActivityViewModel {
}
