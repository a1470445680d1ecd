package app.notification;

import O4.n_2;

import W4.H_2;

import action.notification.NotificationListenerService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import j6.B_2;

/**
 * Suspend block that broadcasts a snapshot of the given active notifications to the rest of the
 * app.
 */
public final class NotificationProcessor extends H4.j_2 implements n_2 {
    public final NotificationListenerService service;
    public final StatusBarNotification[] notifications;

    public NotificationProcessor(NotificationListenerService service, StatusBarNotification[] notifications, F4.c_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.notifications = notifications;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs that
        // instance, so instances are not reused.
        return ((NotificationProcessor) k((F4.c_2) obj2, (B_2) obj)).n(B4.B_2.a);
    }

    @Override
    public final F4.c_2 k(F4.c_2 continuation, Object obj) {
        return new NotificationProcessor(this.service, this.notifications, continuation);
    }

    @Override
    public final Object n(Object obj) {
        G4.a_2 suspendMarker = G4.a_2.COROUTINE_SUSPENDED;
        H_2.B0(obj);
        StatusBarNotification[] statusBarNotificationArr = this.notifications;
        boolean connected = NotificationListenerService.isConnected;
        NotificationListenerService notificationListenerService = this.service;
        // Sends only while the listener is connected and tracking is on. tracking_enabled counts
        // as true when it was never set.
        if (connected) {
            Object value = ((ContextWrapperHolder) (PrefsHolder) ((B4.h_2) notificationListenerService.prefsHolder).getValue()).prefs.getValue();
            if (((SharedPreferences) value).getBoolean("tracking_enabled", true)) {
                Intent intent = new Intent("com.action.ACTIVE_NOTIFICATIONS");
                // The cast selects the Parcelable[] overload. The receiver reads the array back
                // under the same key.
                intent.putExtra("extra_notifications", (Parcelable[]) statusBarNotificationArr);
                notificationListenerService.broadcast(intent);
            }
        } else {
            notificationListenerService.getClass();
        }
        // Completes without suspending.
        return B4.B_2.a;
    }
}
