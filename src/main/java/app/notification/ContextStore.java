package app.notification;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ContextStore implements NotificationState {
    public NotificationReceiver receiverHolder;
    public final BackendRequest receiver;
    public final MutableStateFlow notificationFlow;
    public final MutableSharedFlow activeNotifications;
    public final MutableSharedFlow removedNotifications;

    public ContextStore(Context context) {
        // Bound to the main looper, so anything posted through this handler runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.receiver = new BackendRequest(context, handler);
        // Starts from the empty list, the same value that the clear-all broadcast restores.
        this.notificationFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // The receiver emits with tryEmit on the main thread, which a flow without a buffer refuses
        // whenever someone collects it; the buffer keeps those values.
        this.activeNotifications = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.removedNotifications = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        FlowKt.asSharedFlow(this.activeNotifications);
        FlowKt.asSharedFlow(this.removedNotifications);
        // The store takes the notification broadcasts of the bus from construction on.
        this.receiverHolder = new NotificationReceiver(1, this);
        IntentFilter filter = new IntentFilter("com.action.ACTIVE_NOTIFICATIONS");
        filter.addAction("com.action.NOTIF_ADDED");
        filter.addAction("com.action.NOTIF_REMOVED");
        filter.addAction("com.action.NOTIF_CLEAR_ALL");
        this.receiver.register(this.receiverHolder, filter);
    }
}
