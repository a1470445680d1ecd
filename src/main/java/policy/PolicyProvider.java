package policy;

/**
 * Declares no members; PolicyProviderImpl implements it.
 */
public interface PolicyProvider {
}
