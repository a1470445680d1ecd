/*
 * Keeps two MutableStateFlows, whether the screen is interactive and whether the device is locked.
 * Both are seeded at construction from PowerManager and KeyguardManager through the given
 * providers. After that, screenReceiver updates them from screen broadcasts. cleanupReceiver,
 * registered for the same unlock broadcast, runs the Function0 callbacks queued in listeners once
 * and then unregisters itself.
 */
package app.screen;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.devicesettings.SwitchingProvider;
import device.PowerSaveState;
import power.PowerSource;
import services.ServiceHolder;
import services.ServiceProvider;

public final class ConfigHolder implements ScreenStateSource {
    /**
     * Holds Function0 callbacks. cleanupReceiver invokes them in insertion order and then clears
     * the list.
     */
    public final ArrayList listeners;
    public final ScreenStateReceiver cleanupReceiver = new ScreenStateReceiver(this, 1);
    public final ScreenStateReceiver screenReceiver = new ScreenStateReceiver(this, 0);

    public final Context context;

    public WeakReference reference;
    public final MutableStateFlow interactive;

    public final MutableStateFlow locked;
    public final ServiceProvider settings;

    public ConfigHolder(Context context, PowerSource powerSource, ServiceProvider settings) {
        this.context = context;
        this.settings = settings;
        // API 22 and later ask isDeviceLocked; older releases fall back to isKeyguardLocked.
        this.locked = StateFlowKt.MutableStateFlow(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? Boolean.valueOf(((ServiceHolder) settings).keyguardManager.getValue().isDeviceLocked()) : Boolean.valueOf(((ServiceHolder) settings).keyguardManager.getValue().isKeyguardLocked()));
        // isInteractive is read once here; after that only SCREEN_ON and SCREEN_OFF broadcasts
        // change the flow.
        this.interactive = StateFlowKt.MutableStateFlow(Boolean.valueOf(((PowerSaveState) powerSource).powerManager.getValue().isInteractive()));
        this.listeners = new ArrayList();
        // Run last, after every field it could read is assigned.
        new SwitchingProvider(15, this).invoke();
        // The screen receiver follows screen off, screen on and unlock; the listeners queued
        // before the next unlock run then, once.
        IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.USER_PRESENT");
        context.registerReceiver(this.screenReceiver, screenFilter);
        // Both receivers get USER_PRESENT independently, and the order between the flow update and
        // the listener run is not fixed by this code.
        context.registerReceiver(this.cleanupReceiver, new IntentFilter("android.intent.action.USER_PRESENT"));
    }
}
