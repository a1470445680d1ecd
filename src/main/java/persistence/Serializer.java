package persistence;

/**
 * Has no state or methods; JsonStore holds one.
 */
public final class Serializer {
}
