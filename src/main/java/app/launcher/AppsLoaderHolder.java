package app.launcher;

public interface AppsLoaderHolder {
}
