package app.collections2;

import java.util.HashMap;

/**
 * find is a hash lookup, so cache must hold every node linked into the list.
 */
public final class HashedEntryMap extends LinkedEntryMap {
    public final HashMap cache = new HashMap();

    @Override // app.collections2.LinkedEntryMap
    public final Node find(Object obj) {
        return (Node) this.cache.get(obj);
    }

    @Override // app.collections2.LinkedEntryMap
    public final Object remove(Object obj) {
        // super.remove finds the node through the cache, so the cache entry is dropped only
        // afterwards.
        Object remove = super.remove(obj);
        this.cache.remove(obj);
        return remove;
    }
}
