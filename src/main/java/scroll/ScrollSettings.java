package scroll;

/**
 * Has no state or methods.
 */
public final class ScrollSettings {
}
