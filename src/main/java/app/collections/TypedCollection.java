package app.collections;

/**
 * Adds no members and sits between TypedIterable and TypedList.
 */
public interface TypedCollection extends TypedIterable {
}
