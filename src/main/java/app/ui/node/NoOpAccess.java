/*
 * NoOpAccess is a shared ModifierLocalMap that provides no keys. contains is always false, so a
 * caller that checks first never calls get, and get throws if it is called anyway.
 */
package app.ui.node;

import androidx.compose.ui.modifier.ModifierLocalMap;

public final class NoOpAccess extends ModifierLocalMap {
    public static final NoOpAccess INSTANCE = new NoOpAccess();

    @Override // androidx.compose.ui.modifier.ModifierLocalMap
    public final boolean contains(Wrapper wrapper) {
        return false;
    }

    @Override // androidx.compose.ui.modifier.ModifierLocalMap
    public final Object get(Wrapper wrapper) {
        throw new IllegalStateException("");
    }
}
