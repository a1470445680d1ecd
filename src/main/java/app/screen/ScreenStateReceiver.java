/*
 * ScreenStateReceiver is a BroadcastReceiver with two roles, chosen by mode, that both act on a
 * ConfigHolder. In mode 0 it maps screen and unlock broadcasts onto the holder's interactive and
 * locked flows and logs each one. In any other mode it drains the holder's queued listeners on the
 * first broadcast it gets, then unregisters itself through the holder's context.
 */
package app.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;
import services.ServiceHolder;
import services.ServiceProvider;

public final class ScreenStateReceiver extends BroadcastReceiver {
    // 0 follows the screen and lock broadcasts, any other value runs the listeners once and unregisters
    public final int mode;

    public final ConfigHolder owner;

    public ScreenStateReceiver(ConfigHolder screenStateTracker, int i) {
        super();
        this.mode = i;
        this.owner = screenStateTracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                // These throw if the platform passes null, before any state is touched.
                Intrinsics.checkNotNull(context, "context");
                Intrinsics.checkNotNull(intent, "intent");
                String action = intent.getAction();
                if (action != null) {
                    ConfigHolder configHolder = this.owner;
                    // The case constants are matched against action.hashCode(), and each case then
                    // confirms the action with equals. Any other string, including one that only
                    // shares a hash, returns without changes.
                    switch (action.hashCode()) {
                        case -2128145023:
                            if (action.equals("android.intent.action.SCREEN_OFF")) {
                                configHolder.interactive.setValue(Boolean.FALSE);
                                // Turning the screen off is treated as locking, without asking
                                // KeyguardManager.
                                configHolder.locked.setValue(Boolean.TRUE);
                                DebugLog.log("ACTION_SCREEN_OFF");
                                break;
                            } else {
                                return;
                            }
                        case -1454123155:
                            if (action.equals("android.intent.action.SCREEN_ON")) {
                                configHolder.interactive.setValue(Boolean.TRUE);
                                ServiceProvider settings = configHolder.settings;
                                // On screen on the lock state is queried again instead of assumed.
                                // For example, a device with no secure lock can report unlocked
                                // here, while SCREEN_OFF always set it to locked.
                                configHolder.locked.setValue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? Boolean.valueOf(((ServiceHolder) settings).keyguardManager.getValue().isDeviceLocked()) : Boolean.valueOf(((ServiceHolder) settings).keyguardManager.getValue().isKeyguardLocked()));
                                DebugLog.log("ACTION_SCREEN_ON");
                                break;
                            } else {
                                return;
                            }
                        case 823795052:
                            if (action.equals("android.intent.action.USER_PRESENT")) {
                                // An unlock broadcast clears the lock flag but does not touch
                                // interactive.
                                configHolder.locked.setValue(Boolean.FALSE);
                                DebugLog.log("ACTION_USER_PRESENT");
                                break;
                            } else {
                                return;
                            }
                        default:
                            return;
                    }
                }
                return;
            default:
                ConfigHolder configHolder2 = this.owner;
                // Listeners added to the list while it is being iterated would make this iterator
                // throw ConcurrentModificationException.
                Iterator it = configHolder2.listeners.iterator();
                while (it.hasNext()) {
                    ((Function0) it.next()).invoke();
                }
                configHolder2.listeners.clear();
                // Because it unregisters itself, this branch runs at most once per registration;
                // listeners queued afterwards wait until it is registered again.
                configHolder2.context.unregisterReceiver(this);
                return;
        }
    }
}
