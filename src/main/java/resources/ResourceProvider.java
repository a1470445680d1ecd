package resources;

import android.content.Context;

/**
 * Holds the Context it was built with and adds no behaviour.
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
