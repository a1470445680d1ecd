package app.devicesettings;

import platform.DirectDefinition;
import platform.FeatureFlags;
import platform.LazyDefinition;

import settings.DefinitionFactory;

/**
 * Holds four shared definitions built once during class initialization; each one's form depends on
 * FeatureFlags.enabled at that moment.
 */
public abstract class AppDefinitions {
    public static final LazyDefinition firstLazyDefinition;
    public static final LazyDefinition secondLazyDefinition;
    public static final DefinitionFactory firstDefinition;
    public static final DefinitionFactory secondDefinition;

    static {
        LazyProvider firstProvider = new LazyProvider(0);
        // With the flag set, the provider is wrapped in a DefinitionFactory, otherwise in a
        // DirectDefinition with argument 0.
        firstLazyDefinition = FeatureFlags.enabled ? new DefinitionFactory(firstProvider) : new DirectDefinition(firstProvider, 0);
        LazyProvider secondProvider = new LazyProvider(1);
        secondLazyDefinition = FeatureFlags.enabled ? new DefinitionFactory(secondProvider) : new DirectDefinition(secondProvider, 0);
        ServiceDefinitions firstServices = new ServiceDefinitions(0);
        // Both service definitions get argument 7 when the flag is set and 8 when it is not; kinds
        // 0 and 1 match the type-lookup branches in ServiceDefinitions.
        firstDefinition = FeatureFlags.enabled ? new DefinitionFactory(firstServices, 7) : new DefinitionFactory(firstServices, 8);
        ServiceDefinitions secondServices = new ServiceDefinitions(1);
        secondDefinition = FeatureFlags.enabled ? new DefinitionFactory(secondServices, 7) : new DefinitionFactory(secondServices, 8);
    }
}
