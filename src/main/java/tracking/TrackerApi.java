package tracking;

/**
 * Declares no members; TrackerImpl implements it.
 */
public interface TrackerApi {
}
