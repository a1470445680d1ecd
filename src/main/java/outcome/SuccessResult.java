package outcome;

/**
 * Implements ResultWrapper, which declares nothing. The class has no state.
 */
public final class SuccessResult implements ResultWrapper {
}
