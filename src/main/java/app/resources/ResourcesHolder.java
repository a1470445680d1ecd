package app.resources;

import android.content.Context;

public final class ResourcesHolder implements ResourceStore {
    public final Context context;

    public ResourcesHolder(Context context) {
        this.context = context;
    }
}
