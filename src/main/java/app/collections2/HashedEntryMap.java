package app.collections2;

import java.util.HashMap;

/**
 * get is a hash lookup, so mHashMap must hold every node linked into the list.
 */
public final class HashedEntryMap extends LinkedEntryMap {
    public final HashMap mHashMap = new HashMap();

    @Override // app.collections2.LinkedEntryMap
    public final Node get(Object key) {
        return (Node) this.mHashMap.get(key);
    }

    @Override // app.collections2.LinkedEntryMap
    public final Object remove(Object key) {
        // super.remove finds the node through the cache, so the cache entry is dropped only
        // afterwards.
        Object remove = super.remove(key);
        this.mHashMap.remove(key);
        return remove;
    }
}
