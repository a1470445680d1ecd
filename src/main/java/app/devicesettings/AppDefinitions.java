package app.devicesettings;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ClassValueCache;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

import platform.DirectDefinition;

import settings.DefinitionFactory;

/**
 * Holds four shared definitions built once during class initialization; each one's form depends on
 * CachingKt.useClassValue at that moment.
 */
public abstract class AppDefinitions {
    public static final SerializerCache SERIALIZERS_CACHE;
    public static final SerializerCache SERIALIZERS_CACHE_NULLABLE;
    public static final ParametrizedSerializerCache PARAMETRIZED_SERIALIZERS_CACHE;
    public static final ParametrizedSerializerCache PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE;

    static {
        LazyProvider firstProvider = new LazyProvider(0);
        // With the flag set, the provider is wrapped in a ClassValueCache, otherwise in a
        // DirectDefinition with argument 0.
        SERIALIZERS_CACHE = CachingKt.useClassValue ? new ClassValueCache(firstProvider) : new DirectDefinition(firstProvider, 0);
        LazyProvider secondProvider = new LazyProvider(1);
        SERIALIZERS_CACHE_NULLABLE = CachingKt.useClassValue ? new ClassValueCache(secondProvider) : new DirectDefinition(secondProvider, 0);
        ServiceDefinitions firstServices = new ServiceDefinitions(0);
        // Both service definitions get argument 7 when the flag is set and 8 when it is not; kinds
        // 0 and 1 match the type-lookup branches in ServiceDefinitions.
        PARAMETRIZED_SERIALIZERS_CACHE = CachingKt.useClassValue ? new DefinitionFactory(firstServices, 7) : new DefinitionFactory(firstServices, 8);
        ServiceDefinitions secondServices = new ServiceDefinitions(1);
        PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE = CachingKt.useClassValue ? new DefinitionFactory(secondServices, 7) : new DefinitionFactory(secondServices, 8);
    }
}
