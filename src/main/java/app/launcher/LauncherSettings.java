package app.launcher;

public final class LauncherSettings {
}
