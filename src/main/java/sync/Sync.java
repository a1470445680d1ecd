package sync;

/**
 * Declares no members; SyncImpl implements it.
 */
public interface Sync {
}
