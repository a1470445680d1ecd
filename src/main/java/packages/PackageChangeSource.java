package packages;

import java.util.ArrayList;

/** A source of package changes; each change reaches every listener in {@link #listeners}. */
public abstract class PackageChangeSource {
    /**
     * Final but mutable, so listeners are added and removed in place.
     */
    public final ArrayList listeners = new ArrayList();
}
