package app.di;

import java.util.ArrayList;

public abstract class ModuleRegistry {
    /**
     * Exposes the same list object as ProviderList.providers, not a copy, so additions through
     * either name are seen by both.
     */
    public static final ArrayList definitions = ProviderList.providers;
}
