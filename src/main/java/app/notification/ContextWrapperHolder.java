package app.notification;

import B4.p_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.devicesettings.SwitchingProvider;

public final class ContextWrapperHolder implements PrefsHolder {
    public final Context context;
    public final p_2 prefs;

    public ContextWrapperHolder(Context context) {
        this.context = context;
        this.prefs = R6.l_2.P(new SwitchingProvider(4, this));
        // Listens for changes from construction on. The listener holds a reference back to this
        // holder.
        PrefsChangeListener prefsChangeListener = new PrefsChangeListener(this);
        Object value = this.prefs.getValue();
        ((SharedPreferences) value).registerOnSharedPreferenceChangeListener(prefsChangeListener);
    }
}
