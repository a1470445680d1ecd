/*
 * Iterates a LinkedEntryMap's nodes through one cursor, mCurrent, instead of a precomputed next
 * node. When it is registered as a listener, LinkedEntryMap.remove calls supportRemove before it
 * unlinks the node, so the cursor can step back onto a node that stays linked. Each later next
 * call then follows that node's updated mNext link.
 */
package app.collections2;

import java.util.Iterator;

/**
 * Walks head to tail and stays valid when the current entry is removed; mBeforeStart set means next
 * returns head.
 */
public final class ForwardIterator extends RemoveListener implements Iterator {
    public Node mCurrent;
    public final LinkedEntryMap map;
    public boolean mBeforeStart;

    public ForwardIterator(LinkedEntryMap linkedEntryMap) {
        this.map = linkedEntryMap;
        this.mBeforeStart = true;
    }

    @Override // app.collections2.RemoveListener
    public final void supportRemove(Node entry) {
        Node node2 = this.mCurrent;
        // Only the node under the cursor matters, because next always reads mCurrent.mNext fresh.
        // For example, if B is removed from A-B-C while the cursor is on B, the cursor moves to A,
        // and next returns C once A.mNext points to C.
        if (entry == node2) {
            Node node3 = node2.mPrevious;
            this.mCurrent = node3;
            // If the head was removed, there is no previous node, so the iterator falls back to
            // the before-start state and next reads the new mStart.
            this.mBeforeStart = node3 == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.mBeforeStart) {
            return this.map.mStart != null;
        }
        Node node = this.mCurrent;
        // This is false both past the tail and when the map was empty at the first next call
        // (mCurrent null).
        return (node == null || node.mNext == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.mBeforeStart) {
            this.mBeforeStart = false;
            this.mCurrent = this.map.mStart;
        } else {
            Node node = this.mCurrent;
            // Calling next past the tail returns null rather than throwing NoSuchElementException.
            this.mCurrent = node != null ? node.mNext : null;
        }
        return this.mCurrent;
    }
}
