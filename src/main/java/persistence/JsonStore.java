package persistence;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a serializer and a coroutine scope and has no methods of its own.
 */
public final class JsonStore {
    public final Serializer serializer;
    public final CoroutineScope scope;

    public JsonStore(Serializer serializer, CoroutineScope scope) {
        this.serializer = serializer;
        this.scope = scope;
    }
}
