package app.collections;

/**
 * Marker with no members of its own beyond TypedCollection.
 */
public interface TypedList extends TypedCollection {
}
