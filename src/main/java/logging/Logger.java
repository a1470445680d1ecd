package logging;

/**
 * Declares no members. TrackerImpl holds one, and that field may be null.
 */
public interface Logger {
}
