package settings;

import java.util.List;

import persistence.PreferenceStorage;

/** The app's preference stores, device first and user second. */
public class SettingsRepository {
    public final List<PreferenceStorage> services;

    public SettingsRepository(List<PreferenceStorage> services) {
        // The list is kept as passed, not copied, so later changes to it show here.
        this.services = services;
    }
}
