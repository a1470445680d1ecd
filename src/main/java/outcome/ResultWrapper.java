package outcome;

/**
 * Declares no members; SuccessResult implements it.
 */
public interface ResultWrapper {
}
