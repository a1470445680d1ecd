package app.collections;

/**
 * Declares nothing beyond TypeMarker and is the base of this chain.
 */
public interface TypedIterable extends TypeMarker {
}
