package app.launcher;

public interface AppsRepository {
}
