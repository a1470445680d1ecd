package resolver;

/**
 * Declares no members; ResolverImpl implements it.
 */
public interface Resolver {
}
