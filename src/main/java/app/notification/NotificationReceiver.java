/*
 * Handles broadcasts for several unrelated parts of the app, with kind choosing both the branch
 * and the type that target is cast to. Kind 0 runs listener commands on a
 * NotificationListenerService, 1 feeds the ContextStore flows, 2 refreshes power-save state, 3
 * counts clock changes and 4 tracks charger plug state. Any other kind relays package actions to
 * the listeners of a BroadcastPackageChangeSource. A receiver whose target does not match its kind
 * fails with ClassCastException only when a broadcast arrives.
 */
package app.notification;

import action.notification.NotificationListenerService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import apps.NotificationAction;

import charging.ChargingState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.launcher.PackageChangeReceiver;
import app.launcher.ReloadAppsContinuation;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import logging.DebugLog;

import mapping.StatusBarMapper;

import packages.BroadcastPackageChangeSource;
import packages.PackageChangeSource;

import device.PowerSaveState;

import time.TimeChangeState;

public final class NotificationReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Cast to a different class in each branch, so it must match the kind given with it.
     */
    public final Object target;

    public NotificationReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                boolean connected = NotificationListenerService.isConnected;
                NotificationListenerService notificationListenerService = (NotificationListenerService) this.target;
                boolean usesStore = ((NotificationState) ((Lazy) notificationListenerService.notificationState).getValue()) instanceof ContextStore;
                // The command travels as an ordinal of NotificationCommand, and -1 stands for a
                // missing extra, so intents without it and any negative value are ignored.
                int intExtra = intent.getIntExtra("extra_command", -1);
                if (intExtra >= 0) {
                    EnumEntries commandEntries = NotificationCommand.getEntries();
                    // An index past the enum's end is dropped as well, for example one equal to
                    // the entry count, rather than throwing from get.
                    if (intExtra >= commandEntries.size()) {
                        return;
                    }
                    int ordinal = ((NotificationCommand) commandEntries.get(intExtra)).ordinal();
                    // Ordinal 0 asks the service to broadcast a clear-all, ordinals 1 and 2 both
                    // call refresh, and 3 cancels one notification. The final throw is reached
                    // only if the enum has an entry this ladder does not cover.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                String stringExtra = intent.getStringExtra("extra_notif_key");
                                // Cancelling needs both the key and a connected listener; if
                                // either is missing, the command ends silently.
                                if (stringExtra == null || !NotificationListenerService.isConnected) {
                                    return;
                                }
                                // Any exception from cancelNotification is swallowed, so a command
                                // that cannot be carried out does not propagate out of onReceive.
                                try {
                                    notificationListenerService.cancelNotification(stringExtra);
                                    return;
                                } catch (Exception unused) {
                                    return;
                                }
                            }
                            notificationListenerService.refresh();
                            return;
                        }
                        notificationListenerService.refresh();
                        return;
                    }
                    notificationListenerService.broadcast(new Intent("com.action.NOTIF_CLEAR_ALL"));
                    return;
                }
                return;
            }
            case 1: {
                String action = intent.getAction();
                if (action != null) {
                    // Each hash case pairs with an equals check on the full action, so an
                    // unrelated action with a colliding hash falls through to break and is
                    // ignored.
                    int hashCode = action.hashCode();
                    // Serves both as the fallback for a missing snapshot and as the value written
                    // by clear-all.
                    Iterable iterable = CollectionsKt.emptyList();
                    ContextStore store = (ContextStore) this.target;
                    MutableSharedFlow removedNotifications = store.removedNotifications;
                    MutableStateFlow notificationFlow = store.notificationFlow;
                    switch (hashCode) {
                        case -1295680858:
                            if (action.equals("com.action.NOTIF_REMOVED")) {
                                StatusBarNotification statusBarNotification2 = (StatusBarNotification) intent.getParcelableExtra("extra_notif");
                                if (statusBarNotification2 != null) {
                                    // The mapped notification goes to removedNotifications only.
                                    // The list in notificationFlow changes only on a full snapshot
                                    // or a clear-all, never on a single add or remove.
                                    removedNotifications.tryEmit(StatusBarMapper.toNotificationInfo(statusBarNotification2));
                                    return;
                                }
                            }
                            break;
                        case -1094180666:
                            if (action.equals("com.action.NOTIF_ADDED")) {
                                StatusBarNotification statusBarNotification3 = (StatusBarNotification) intent.getParcelableExtra("extra_notif");
                                if (statusBarNotification3 != null) {
                                    NotificationInfo info = StatusBarMapper.toNotificationInfo(statusBarNotification3);
                                    // tryEmit never blocks. With the drop-oldest buffer of 64, a
                                    // collector that falls more than 64 items behind loses the
                                    // oldest ones, and with no collector the item is not kept at
                                    // all.
                                    store.activeNotifications.tryEmit(info);
                                    return;
                                }
                            }
                            break;
                        case 624452890:
                            if (action.equals("com.action.ACTIVE_NOTIFICATIONS")) {
                                Parcelable[] parcelableExtra2 = intent.getParcelableArrayExtra("extra_notifications");
                                // An extra of any other array type is treated like a missing one,
                                // so the state becomes an empty list rather than failing the cast.
                                if (!(parcelableExtra2 instanceof StatusBarNotification[])) {
                                    parcelableExtra2 = null;
                                }
                                StatusBarNotification[] statusBarNotificationArr = (StatusBarNotification[]) parcelableExtra2;
                                if (statusBarNotificationArr != null) {
                                    iterable = ArraysKt.asList(statusBarNotificationArr);
                                }
                                // Maps each notification in array order; for a snapshot of three
                                // notifications, the new state is a three-element list of
                                // NotificationInfo.
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                Iterator it2 = iterable.iterator();
                                while (it2.hasNext()) {
                                    arrayList.add(StatusBarMapper.toNotificationInfo((StatusBarNotification) it2.next()));
                                }
                                notificationFlow.getClass();
                                // The snapshot replaces the whole list. StateFlow skips values
                                // equal to the current one, and since NotificationInfo compares by
                                // value, a snapshot identical to the last one does not wake
                                // collectors.
                                notificationFlow.setValue(arrayList);
                                return;
                            }
                            break;
                        case 2134171989:
                            if (action.equals("com.action.NOTIF_CLEAR_ALL")) {
                                // Every notification in the current list is reported as removed
                                // before the list is reset; reversing the two steps would leave
                                // nothing to report.
                                for (NotificationInfo notificationInfo : (Iterable<NotificationInfo>) notificationFlow.getValue()) {
                                    removedNotifications.tryEmit(notificationInfo);
                                }
                                notificationFlow.getClass();
                                notificationFlow.setValue(iterable);
                                return;
                            }
                            break;
                    }
                }
                return;
            }
            case 2: {
                if (Intrinsics.areEqual(intent.getAction(), "android.os.action.POWER_SAVE_MODE_CHANGED")) {
                    PowerSaveState powerSaveState = (PowerSaveState) this.target;
                    // The mode is read back from the PowerManager. The field is set before the
                    // flow, so code that reads the field after a flow update sees the new value.
                    powerSaveState.isPowerSave = Boolean.valueOf(powerSaveState.powerManager.getValue().isPowerSaveMode());
                    MutableStateFlow powerSaveFlow = powerSaveState.flow;
                    Boolean bool = powerSaveState.isPowerSave;
                    powerSaveFlow.getClass();
                    powerSaveFlow.setValue(bool);
                    return;
                }
                return;
            }
            case 3: {
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.TIME_SET")) {
                    DebugLog.log("[utimechange] ACTION_TIME_CHANGED");
                    MutableStateFlow counter = ((TimeChangeState) this.target).counter;
                    // Raising the counter gives the flow a new value on every clock change, which
                    // StateFlow would otherwise skip as equal; for example 4 becomes 5 and
                    // collectors run again.
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                    return;
                }
                return;
            }
            case 4: {
                String action2 = intent.getAction();
                if (action2 != null) {
                    int hashCode = action2.hashCode();
                    // Uses the same hash-then-equals matching as kind 1: plugging in sets charging
                    // to true, unplugging sets it to false, and any other action leaves it
                    // unchanged.
                    if (hashCode != -1886648615) {
                        if (hashCode == 1019184907 && action2.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                            ChargingState chargingState = (ChargingState) this.target;
                            chargingState.charging.setValue(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    if (action2.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                        ChargingState chargingState2 = (ChargingState) this.target;
                        chargingState2.charging.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Uri data;
                // This branch checks intent for null before each use. The package name is the
                // scheme-specific part of the data URI, so for package:x it is x, and it is null
                // when there is no data.
                String schemeSpecificPart = (intent == null || (data = intent.getData()) == null) ? null : data.getSchemeSpecificPart();
                List lines = DebugLog.lines;
                DebugLog.log("onReceive(): " + (intent != null ? intent.getAction() : null) + ", applicationId: " + schemeSpecificPart);
                String action3;
                if (intent == null || (action3 = intent.getAction()) == null) {
                    return;
                }
                // Linear search for the NotificationAction whose action string equals the
                // intent's; the first match wins, and no match leaves null.
                NotificationAction[] values = NotificationAction.values();
                int length = values.length;
                int index = 0;
                NotificationAction notificationAction;
                while (true) {
                    if (index >= length) {
                        notificationAction = null;
                        break;
                    } else {
                        notificationAction = values[index];
                        if (Intrinsics.areEqual(notificationAction.action, action3)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // Both a known action and a package name are required, but the name is only
                // checked here and is not passed to the listeners.
                if (notificationAction == null || schemeSpecificPart == null) {
                    return;
                }
                PackageChangeSource notificationRouter = (BroadcastPackageChangeSource) this.target;
                notificationRouter.getClass();
                Iterator<PackageChangeReceiver> it3 = ((ArrayList<PackageChangeReceiver>) notificationRouter.listeners).iterator();
                while (it3.hasNext()) {
                    PackageChangeReceiver next = it3.next();
                    next.getClass();
                    // Each listener's reload runs in its own coroutine in that listener's scope,
                    // launched in list order.
                    BuildersKt.launch(next.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadAppsContinuation(next.owner, null));
                }
                return;
            }
        }
    }
}
