package app.notification;

import C4.w_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m6.E_2;
import m6.J_2;
import m6.K;
import m6.Y_2;

public final class ContextStore implements NotificationState {
    public NotificationReceiver receiverHolder;
    public final BackendRequest receiver;
    public final Y_2 notificationFlow;
    public final J_2 activeNotifications;
    public final J_2 removedNotifications;

    public ContextStore(Context context) {
        // Bound to the main looper, so anything posted through this handler runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.receiver = new BackendRequest(context, handler);
        // Starts from w_2.f, the same value that the clear-all broadcast restores.
        this.notificationFlow = K.b(w_2.f);
        this.activeNotifications = K.a(7);
        this.removedNotifications = K.a(7);
        new E_2(this.activeNotifications);
        new E_2(this.removedNotifications);
    }
}
