package app.collections2;

import java.util.Iterator;

/**
 * Walks head to tail and stays valid when the current entry is removed; start set means next
 * returns head.
 */
public final class ForwardIterator extends RemoveListener implements Iterator {
    public Node current;
    public final LinkedEntryMap map;
    public boolean start;

    public ForwardIterator(LinkedEntryMap linkedEntryMap) {
        this.map = linkedEntryMap;
        this.start = true;
    }

    @Override // app.collections2.RemoveListener
    public final void onEntryRemoved(Node node) {
        Node node2 = this.current;
        // Steps back so the following next call returns the node after the removed one; with no
        // predecessor it restarts from head.
        if (node == node2) {
            Node node3 = node2.previous;
            this.current = node3;
            this.start = node3 == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.start) {
            return this.map.head != null;
        }
        Node node = this.current;
        return (node == null || node.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.start) {
            this.start = false;
            this.current = this.map.head;
        } else {
            Node node = this.current;
            this.current = node != null ? node.next : null;
        }
        // Returns null past the end rather than throwing NoSuchElementException.
        return this.current;
    }
}
