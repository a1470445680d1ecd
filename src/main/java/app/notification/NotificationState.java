package app.notification;

public interface NotificationState {
}
