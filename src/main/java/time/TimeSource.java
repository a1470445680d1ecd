package time;

/**
 * Has no state or methods.
 */
public final class TimeSource {
}
