package app.ui.node;

import store.Store;
import store.StoreKeys;
import text.Errors;
import text.LocalMap;

/**
 * Answers only StoreKeys.DEFAULT, reading the store holder's current value on every get.
 */
public final class GuardedAccess extends LocalMap {
    public Store store;

    @Override // text.LocalMap
    public final boolean contains(Wrapper wrapper) {
        return wrapper == StoreKeys.DEFAULT;
    }

    @Override // text.LocalMap
    public final Object get(Wrapper wrapper) {
        if (wrapper == StoreKeys.DEFAULT) {
            return this.store.holder.getValue();
        }
        // Any other key is an error, so callers check contains first.
        Errors.throwIllegalState("Check failed.");
        throw null;
    }
}
