package services;

/** The Koin key of a ServiceRegistry made without a context; nothing looks it up. */
public interface ServiceRegistryKey {
}
