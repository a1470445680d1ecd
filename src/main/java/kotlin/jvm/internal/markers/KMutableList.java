package kotlin.jvm.internal.markers;

/**
 * Marker with no members of its own beyond KMutableCollection.
 */
public interface KMutableList extends KMutableCollection {
}
