package source;

/**
 * Implements ScrollSource, which declares nothing. The class has no state.
 */
public final class ScrollSourceImpl implements ScrollSource {
}
