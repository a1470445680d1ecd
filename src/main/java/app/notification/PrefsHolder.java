package app.notification;

public interface PrefsHolder {
}
