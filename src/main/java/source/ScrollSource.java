package source;

/**
 * Declares no members; ScrollSourceImpl implements it.
 */
public interface ScrollSource {
}
