package storage;

/**
 * Declares no members; StorageImpl implements it.
 */
public interface StorageApi {
}
