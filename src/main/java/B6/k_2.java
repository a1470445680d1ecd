package B6;

/**
 * Exception type that is an IllegalArgumentException, so handlers for that type also catch it.
 */
public class k_2 extends IllegalArgumentException {
  public k_2(String source) {
    super(source);
  }

  /**
   * Keeps the thrown cause for the stack trace.
   */
  public k_2(String source, Throwable thrown) {
    super(source, thrown);
  }
}
