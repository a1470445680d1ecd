package syncing;

/**
 * Has no state or methods.
 */
public final class SyncDependency {
}
