package kotlin.jvm.internal.markers;

/**
 * Declares nothing beyond KMappedMarker and is the base of this chain.
 */
public interface KMutableIterable extends KMappedMarker {
}
