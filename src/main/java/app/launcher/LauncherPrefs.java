package app.launcher;

public final class LauncherPrefs {
}
