package app.notification;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import app.devicesettings.SwitchingProvider;

public final class ContextWrapperHolder implements PrefsHolder {
    public final Context context;
    public final Lazy prefs;
    /** Kept here because preferences hold their listeners only weakly. */
    public final PrefsChangeListener prefsChangeListener;

    public ContextWrapperHolder(Context context) {
        this.context = context;
        this.prefs = LazyKt.lazy(new SwitchingProvider(4, this));
        // Listens for changes from construction on. The listener holds a reference back to this
        // holder, and the holder keeps the listener alive.
        this.prefsChangeListener = new PrefsChangeListener(this);
        Object value = this.prefs.getValue();
        ((SharedPreferences) value).registerOnSharedPreferenceChangeListener(this.prefsChangeListener);
    }
}
