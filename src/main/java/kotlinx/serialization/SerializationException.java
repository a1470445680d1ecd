package kotlinx.serialization;

/**
 * Exception type that is an IllegalArgumentException, so handlers for that type also catch it.
 */
public class SerializationException extends IllegalArgumentException {
  public SerializationException(String source) {
    super(source);
  }

  /**
   * Keeps the thrown cause for the stack trace.
   */
  public SerializationException(String source, Throwable thrown) {
    super(source, thrown);
  }
}
