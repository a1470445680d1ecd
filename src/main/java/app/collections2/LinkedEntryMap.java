/*
 * Keeps key-value Node entries in a doubly linked list and finds a key by scanning from mStart.
 * Each iterator handed out is stored as a weak key in mIterators. remove notifies every stored
 * RemoveListener while the node is still linked, then splices it out, so live iterators can move
 * their cursors first. equals, hashCode and toString all walk the list through iterator(), so each
 * of those calls also registers an iterator.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Doubly linked list of Node entries from head to tail; mSize counts linked nodes.
 */
public class LinkedEntryMap implements Iterable {
    public Node mStart;
    public Node mEnd;
    /**
     * Used as a weak set: only the keys matter, and an iterator drops out once nothing else holds
     * it.
     */
    public final WeakHashMap mIterators = new WeakHashMap();
    public int mSize = 0;

    public Node get(Object key) {
        Node node = this.mStart;
        // This calls equals on the stored key, so every linked node needs a non-null mKey. The
        // first match from the head wins, so duplicate keys shadow each other in list order.
        while (node != null && !node.mKey.equals(key)) {
            node = node.mNext;
        }
        return node;
    }

    public Object remove(Object key) {
        Node toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        // mSize counts only nodes that are found, so removing a missing key leaves it unchanged.
        this.mSize--;
        WeakHashMap weakHashMap = this.mIterators;
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((RemoveListener) it.next()).supportRemove(toRemove);
            }
        }
        Node node = toRemove.mPrevious;
        if (node != null) {
            // For example, when B is removed from A-B-C, A.mNext becomes C here and C.mPrevious
            // becomes A below. Removing the head or the tail updates mStart or mEnd instead.
            node.mNext = toRemove.mNext;
        } else {
            this.mStart = toRemove.mNext;
        }
        Node node2 = toRemove.mNext;
        if (node2 != null) {
            node2.mPrevious = node;
        } else {
            this.mEnd = node;
        }
        // The removed node's links are cleared, so a reference still held to it cannot reach back
        // into the list.
        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) obj;
        // Comparing sizes first makes lists of different length unequal without walking them.
        if (this.mSize != linkedEntryMap.mSize) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedEntryMap.iterator();
        while (true) {
            DirectionalIterator directionalIterator = (DirectionalIterator) it;
            if (directionalIterator.hasNext() && ((DirectionalIterator) it2).hasNext()) {
                Map.Entry entry = (Map.Entry) directionalIterator.next();
                Object next = ((DirectionalIterator) it2).next();
                // Entries are compared pairwise in list order, using Node.equals on key and value.
                // The same entries in a different order make the lists unequal.
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    return false;
                }
            } else {
                // The loop leaves once either side runs out, so the lists are equal only if both
                // run out together.
                return (((DirectionalIterator) it).hasNext() || ((DirectionalIterator) it2).hasNext()) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            DirectionalIterator directionalIterator = (DirectionalIterator) it;
            if (!directionalIterator.hasNext()) {
                return i;
            }
            // Summing the entry hashes makes the result independent of order, and lists that are
            // equal by equals get equal hashes.
            i += ((Map.Entry) directionalIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        DirectionalIterator directionalIterator = new DirectionalIterator(this.mStart, this.mEnd, 0);
        // The value stored is ignored; the put only gives remove a way to reach this iterator.
        this.mIterators.put(directionalIterator, Boolean.FALSE);
        return directionalIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            DirectionalIterator directionalIterator = (DirectionalIterator) it;
            if (!directionalIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) directionalIterator.next()).toString());
            if (directionalIterator.hasNext()) {
                // The separator goes only between entries, so two entries print as "[a=1, b=2]"
                // and an empty list prints as "[]".
                sb.append(", ");
            }
        }
    }
}
