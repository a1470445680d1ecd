package power;

/**
 * Declares no members and serves only as a type.
 */
public interface PowerSource {
}
