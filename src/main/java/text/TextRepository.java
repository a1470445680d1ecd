package text;

/**
 * Declares no members and serves only as a type.
 */
public interface TextRepository {
}
