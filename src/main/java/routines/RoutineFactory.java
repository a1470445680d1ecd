package routines;

/**
 * Has no state or methods.
 */
public final class RoutineFactory {
}
