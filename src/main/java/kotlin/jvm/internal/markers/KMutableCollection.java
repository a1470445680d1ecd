package kotlin.jvm.internal.markers;

/**
 * Adds no members and sits between KMutableIterable and KMutableList.
 */
public interface KMutableCollection extends KMutableIterable {
}
