package app.resources;

import android.content.Context;

import app.devicesettings.SwitchingProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResourcesHolder implements ResourceStore {
    public final Context context;
    public final Lazy resources = LazyKt.lazy(new SwitchingProvider(7, this));

    public ResourcesHolder(Context context) {
        this.context = context;
    }
}
