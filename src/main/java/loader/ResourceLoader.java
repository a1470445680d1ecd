package loader;

import android.content.Context;

/**
 * Keeps the Context it was built with and has no other state or behaviour.
 */
public final class ResourceLoader {
    public final Context context;

    public ResourceLoader(Context context) {
        this.context = context;
    }
}
