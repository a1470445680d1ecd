/*
 * Reacts to preference changes for the holder it was built with; only the keys disabled_pkgs and
 * tracking_enabled are matched.
 */
package app.notification;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ContextWrapperHolder tracker;

    public PrefsChangeListener(ContextWrapperHolder tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String str) {
        // A null key and any unmatched key are ignored; a matched key only touches the tracker
        // reference.
        if (str == null) {
            return;
        }
        int hashCode = str.hashCode();
        if (hashCode != -373935094) {
            if (hashCode == 541501881 && str.equals("tracking_enabled")) {
                this.tracker.getClass();
                return;
            }
            return;
        }
        if (str.equals("disabled_pkgs")) {
            this.tracker.getClass();
        }
    }
}
