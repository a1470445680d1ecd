package reader;

/**
 * Declares no members; ReaderImpl implements it.
 */
public interface Reader {
}
