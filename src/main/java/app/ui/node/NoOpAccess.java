package app.ui.node;

import text.LocalMap;

/**
 * Shared empty map: contains is always false and get always throws, so contains must be checked
 * first.
 */
public final class NoOpAccess extends LocalMap {
    public static final NoOpAccess INSTANCE = new NoOpAccess();

    @Override // text.LocalMap
    public final boolean contains(Wrapper wrapper) {
        return false;
    }

    @Override // text.LocalMap
    public final Object get(Wrapper wrapper) {
        throw new IllegalStateException("");
    }
}
