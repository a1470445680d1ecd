/*
 * Node is an immutable key-value Map.Entry that also serves as the link cell of LinkedEntryMap's
 * list. Only the list code writes the mPrevious and mNext fields. equals and hashCode use the key
 * and value alone, so they need both to be non-null.
 */
package app.collections2;

import java.util.Map;

public final class Node implements Map.Entry {
    public final Object mKey;
    public Node mNext;
    public Node mPrevious;
    public final Object mValue;

    public Node(Object key, Object value) {
        this.mKey = key;
        this.mValue = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node node = (Node) obj;
        // The links are not compared, so equal entries in different lists or positions compare
        // equal.
        return this.mKey.equals(node.mKey) && this.mValue.equals(node.mValue);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.mKey;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.mValue;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // Key hash XOR value hash, the combination Map.Entry specifies, so a Node hashes like
        // other entries with the same key and value.
        return this.mKey.hashCode() ^ this.mValue.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // mValue is final, so an entry cannot change its value in place.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.mKey + "=" + this.mValue;
    }
}
