package preferences;

/**
 * Has no state or methods; ThreadExecutor takes one as its source.
 */
public final class ThreadPoolSource {
}
