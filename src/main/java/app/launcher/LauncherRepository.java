package app.launcher;

public interface LauncherRepository {
}
