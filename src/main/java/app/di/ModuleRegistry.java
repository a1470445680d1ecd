/*
 * Copies the ProviderList.providers reference once, when this class is initialised.
 */
package app.di;

import java.util.List;

public abstract class ModuleRegistry {
    public static final List definitions = ProviderList.providers;
}
