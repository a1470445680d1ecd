package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares nothing beyond KMappedMarker and is the base of this chain.
 */
public interface TypedIterable extends KMappedMarker {
}
