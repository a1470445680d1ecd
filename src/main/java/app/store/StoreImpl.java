package app.store;

import android.content.Context;

public final class StoreImpl extends Store {
    public StoreImpl(Context context) {
        super(context);
    }
}
