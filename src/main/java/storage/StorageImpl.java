package storage;

/**
 * Implements StorageApi, which declares nothing. The class has no state.
 */
public final class StorageImpl implements StorageApi {
}
