package sync;

/**
 * Implements Sync, which declares nothing. The class has no state.
 */
public final class SyncImpl implements Sync {
}
