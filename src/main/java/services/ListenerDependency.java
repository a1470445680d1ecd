package services;

/**
 * Has no state or methods.
 */
public final class ListenerDependency {
}
