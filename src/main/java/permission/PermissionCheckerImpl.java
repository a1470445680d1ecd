package permission;

import android.content.Context;

/**
 * Holds the Context it was built with and adds no behaviour.
 */
public final class PermissionCheckerImpl implements PermissionChecker {
    public final Context context;

    public PermissionCheckerImpl(Context context) {
        this.context = context;
    }
}
