package apps;

/** The package broadcasts that make the app list reload. */
public enum NotificationAction {
    ADDED("android.intent.action.PACKAGE_ADDED"),
    REMOVED("android.intent.action.PACKAGE_REMOVED"),
    CHANGED("android.intent.action.PACKAGE_CHANGED");

    public final String action;

    NotificationAction(String action) {
        this.action = action;
    }
}
