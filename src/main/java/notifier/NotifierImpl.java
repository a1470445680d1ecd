package notifier;

import app.settings.SettingsImpl;
import connectivity.Connectivity;

/**
 * Holds its settings and connectivity, each set once in the constructor.
 */
public final class NotifierImpl implements Notifier {
    public final SettingsImpl settings;
    public final Connectivity connectivity;

    public NotifierImpl(SettingsImpl settings, Connectivity connectivity) {
        this.settings = settings;
        this.connectivity = connectivity;
    }
}
