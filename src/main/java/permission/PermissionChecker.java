package permission;

/**
 * Declares no members; PermissionCheckerImpl implements it.
 */
public interface PermissionChecker {
}
