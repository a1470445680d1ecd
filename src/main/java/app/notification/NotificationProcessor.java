/*
 * Runs as a coroutine body that forwards a snapshot of the listener's current notifications to the
 * app's notification bus. create builds a fresh instance for each run with the same service and
 * array, and invoke starts it with Unit. invokeSuspend does all its work synchronously and returns
 * Unit without suspending. The broadcast carries the array under extra_notifications, which the
 * receiver of kind 1 maps into the list held by the store.
 */
package app.notification;

import action.notification.NotificationListenerService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationListenerService service;
    public final StatusBarNotification[] notifications;

    public NotificationProcessor(NotificationListenerService service, StatusBarNotification[] notifications, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.notifications = notifications;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationProcessor(this.service, this.notifications, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        StatusBarNotification[] statusBarNotificationArr = this.notifications;
        boolean connected = NotificationListenerService.isConnected;
        NotificationListenerService notificationListenerService = this.service;
        if (connected) {
            // The cast assumes the bound PrefsHolder is a ContextWrapperHolder; another
            // implementation fails here with ClassCastException.
            Object value = ((ContextWrapperHolder) (PrefsHolder) ((kotlin.Lazy) notificationListenerService.prefsHolder).getValue()).prefs.getValue();
            // A missing tracking_enabled key counts as enabled, so tracking stays on until the
            // preference is written as false.
            if (((SharedPreferences) value).getBoolean("tracking_enabled", true)) {
                Intent intent = new Intent("com.action.ACTIVE_NOTIFICATIONS");
                intent.putExtra("extra_notifications", (Parcelable[]) statusBarNotificationArr);
                notificationListenerService.broadcast(intent);
            }
        } else {
            notificationListenerService.getClass();
        }
        return Unit.INSTANCE;
    }
}
