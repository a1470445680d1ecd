package app.features;

import app.catalog.PackageCatalog;
import app.defaults.DefaultApps;
import app.time.Clock;

public final class FeatureFlagsImpl implements FeatureFlags {
    public final PackageCatalog catalog;
    public final DefaultApps defaultApps;
    public final Clock clock;

    public FeatureFlagsImpl(PackageCatalog catalog, DefaultApps defaultApps, Clock clock) {
        this.catalog = catalog;
        this.defaultApps = defaultApps;
        this.clock = clock;
    }
}
