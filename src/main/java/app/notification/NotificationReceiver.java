package app.notification;

import C4.q_2;
import C4.w_2;

import action.notification.NotificationListenerService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;

import apps.AppChangeObserver;
import apps.NotificationAction;
import apps.NotificationRouter;

import charging.ChargingState;

import j6.D_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.launcher.ListenerEntry;
import app.launcher.ReloadAppsContinuation;

import logging.DebugLog;

import m6.J_2;
import m6.Y_2;

import mapping.StatusBarMapper;

import device.PowerSaveState;

import time.TimeChangeState;

/**
 * One receiver class for five broadcast sources. kind selects the branch, and target is cast to
 * the type that branch expects.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public NotificationReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // Kind 0 takes commands for the listener service through "extra_command". A missing
            // extra gives -1 and is ignored.
            case 0: {
                boolean connected = NotificationListenerService.isConnected;
                NotificationListenerService notificationListenerService = (NotificationListenerService) this.target;
                boolean usesStore = ((NotificationState) ((B4.h_2) notificationListenerService.notificationState).getValue()) instanceof ContextStore;
                int intExtra = intent.getIntExtra("extra_command", -1);
                if (intExtra >= 0) {
                    I4.a_2 commandEntries = NotificationCommand.entries;
                    // Indexes past the end of the command list are dropped before get could fail.
                    if (intExtra >= commandEntries.c()) {
                        return;
                    }
                    int ordinal = ((NotificationCommand) commandEntries.get(intExtra)).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // A command whose ordinal is above 3 has no branch and throws.
                                    throw new A2.c_2(0);
                                }
                                // Ordinal 3 cancels by key. It is skipped when the key is missing
                                // or the service is disconnected, and any exception from the
                                // cancel is swallowed.
                                String stringExtra = intent.getStringExtra("extra_notif_key");
                                if (stringExtra == null || !NotificationListenerService.isConnected) {
                                    return;
                                }
                                try {
                                    notificationListenerService.cancelNotification(stringExtra);
                                    return;
                                } catch (Exception unused) {
                                    return;
                                }
                            }
                            // Ordinals 1 and 2 both only call refresh.
                            notificationListenerService.refresh();
                            return;
                        }
                        notificationListenerService.refresh();
                        return;
                    }
                    // Ordinal 0 only broadcasts NOTIF_CLEAR_ALL, which the store branch below
                    // handles. No system notification is cancelled here.
                    notificationListenerService.broadcast(new Intent("com.action.NOTIF_CLEAR_ALL"));
                    return;
                }
                return;
            }
            // Kind 1 keeps the ContextStore in step with broadcasts. Each action is selected by
            // hash and then confirmed with equals.
            case 1: {
                String action = intent.getAction();
                if (action != null) {
                    int hashCode = action.hashCode();
                    // Default list, kept when the array extra is missing or has another runtime
                    // type, and also used by clear-all.
                    Iterable iterable = w_2.f;
                    ContextStore store = (ContextStore) this.target;
                    J_2 removedNotifications = store.removedNotifications;
                    Y_2 notificationFlow = store.notificationFlow;
                    switch (hashCode) {
                        case -1295680858:
                            if (action.equals("com.action.NOTIF_REMOVED")) {
                                // A missing extra falls through to break and the broadcast is
                                // ignored.
                                StatusBarNotification statusBarNotification2 = (StatusBarNotification) intent.getParcelableExtra("extra_notif");
                                if (statusBarNotification2 != null) {
                                    removedNotifications.q(StatusBarMapper.toNotificationInfo(statusBarNotification2));
                                    return;
                                }
                            }
                            break;
                        case -1094180666:
                            if (action.equals("com.action.NOTIF_ADDED")) {
                                StatusBarNotification statusBarNotification3 = (StatusBarNotification) intent.getParcelableExtra("extra_notif");
                                if (statusBarNotification3 != null) {
                                    NotificationInfo info = StatusBarMapper.toNotificationInfo(statusBarNotification3);
                                    // Added notifications go to activeNotifications and removed
                                    // ones to removedNotifications. They are never mixed.
                                    store.activeNotifications.q(info);
                                    return;
                                }
                            }
                            break;
                        case 624452890:
                            if (action.equals("com.action.ACTIVE_NOTIFICATIONS")) {
                                Parcelable[] parcelableExtra2 = intent.getParcelableArrayExtra("extra_notifications");
                                // An array whose runtime type is not StatusBarNotification[] is
                                // treated as absent.
                                if (!(parcelableExtra2 instanceof StatusBarNotification[])) {
                                    parcelableExtra2 = null;
                                }
                                StatusBarNotification[] statusBarNotificationArr = (StatusBarNotification[]) parcelableExtra2;
                                if (statusBarNotificationArr != null) {
                                    iterable = C4.k_2.B0(statusBarNotificationArr);
                                }
                                ArrayList arrayList = new ArrayList(q_2.P0(iterable, 10));
                                Iterator it2 = iterable.iterator();
                                while (it2.hasNext()) {
                                    arrayList.add(StatusBarMapper.toNotificationInfo((StatusBarNotification) it2.next()));
                                }
                                notificationFlow.getClass();
                                // Replaces the whole list in one emission instead of merging with
                                // the previous value.
                                notificationFlow.j(null, arrayList);
                                return;
                            }
                            break;
                        case 2134171989:
                            if (action.equals("com.action.NOTIF_CLEAR_ALL")) {
                                // Every current entry is reported as removed first, because the
                                // loop reads the value that the next statement replaces.
                                for (NotificationInfo notificationInfo : (Iterable<NotificationInfo>) notificationFlow.getValue()) {
                                    removedNotifications.q(notificationInfo);
                                }
                                notificationFlow.getClass();
                                notificationFlow.j(null, iterable);
                                return;
                            }
                            break;
                    }
                }
                return;
            }
            // Kind 2 re-reads power-save mode on each change, caches it in isPowerSave, then emits
            // the cached value.
            case 2: {
                if (P4.i_2.a(intent.getAction(), "android.os.action.POWER_SAVE_MODE_CHANGED")) {
                    PowerSaveState powerSaveState = (PowerSaveState) this.target;
                    powerSaveState.isPowerSave = Boolean.valueOf(((PowerManager) powerSaveState.powerManager.getValue()).isPowerSaveMode());
                    Y_2 powerSaveFlow = powerSaveState.flow;
                    Boolean bool = powerSaveState.isPowerSave;
                    powerSaveFlow.getClass();
                    powerSaveFlow.j(null, bool);
                    return;
                }
                return;
            }
            case 3: {
                // Kind 3 increments the counter by one on each clock change, so collectors get a
                // new value even when nothing else differs.
                if (P4.i_2.a(intent.getAction(), "android.intent.action.TIME_SET")) {
                    DebugLog.log("[utimechange] ACTION_TIME_CHANGED");
                    Y_2 counter = ((TimeChangeState) this.target).counter;
                    counter.j(null, Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                    return;
                }
                return;
            }
            // Kind 4 sets charging true on connect and false on disconnect. Other actions are
            // ignored.
            case 4: {
                String action2 = intent.getAction();
                if (action2 != null) {
                    int hashCode = action2.hashCode();
                    if (hashCode != -1886648615) {
                        if (hashCode == 1019184907 && action2.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                            ChargingState chargingState = (ChargingState) this.target;
                            R6.l_2.Y(chargingState.charging, Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    if (action2.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                        ChargingState chargingState2 = (ChargingState) this.target;
                        R6.l_2.Y(chargingState2.charging, Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            }
            // Default kind handles package broadcasts. The scheme-specific part of the data URI is
            // logged as the application id.
            default: {
                Uri data;
                String schemeSpecificPart = (intent == null || (data = intent.getData()) == null) ? null : data.getSchemeSpecificPart();
                List lines = DebugLog.lines;
                // Logged before any filtering, so unknown actions and null intents still show in
                // the debug log.
                DebugLog.log("onReceive(): " + (intent != null ? intent.getAction() : null) + ", applicationId: " + schemeSpecificPart);
                String action3;
                if (intent == null || (action3 = intent.getAction()) == null) {
                    return;
                }
                NotificationAction[] values = NotificationAction.values();
                int length = values.length;
                int index = 0;
                NotificationAction notificationAction;
                // Linear search for the NotificationAction whose action string matches. If none
                // matches, the result is null.
                while (true) {
                    if (index >= length) {
                        notificationAction = null;
                        break;
                    } else {
                        notificationAction = values[index];
                        if (P4.i_2.a(notificationAction.action, action3)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // Both a known action and an application id are required.
                if (notificationAction == null || schemeSpecificPart == null) {
                    return;
                }
                AppChangeObserver notificationRouter = (NotificationRouter) this.target;
                notificationRouter.getClass();
                Iterator<ListenerEntry> it3 = ((ArrayList<ListenerEntry>) notificationRouter.listeners).iterator();
                while (it3.hasNext()) {
                    ListenerEntry next = it3.next();
                    next.getClass();
                    // A reload is launched for every registered listener in that listener's own
                    // scope. The application id is not passed on.
                    D_2.v(next.scope, null, new ReloadAppsContinuation(next.owner, null), 3);
                }
                return;
            }
        }
    }
}
