package app.collections2;

import java.util.Iterator;

public final class DirectionalIterator extends RemoveListener implements Iterator {
    // 0 walks from head to tail, any other value from tail to head
    public final int direction;
    public Node next;
    public Node previous;

    /**
     * node is the first entry returned and node2 the last; iteration ends after node2 is returned.
     */
    public DirectionalIterator(Node node, Node node2, int i) {
        this.direction = i;
        this.previous = node2;
        this.next = node;
    }

    @Override // app.collections2.RemoveListener
    public final void onEntryRemoved(Node node) {
        // Runs before the node is unlinked, so its next and previous links are still valid here.
        Node node2;
        Node node3 = this.previous;
        Node node4 = null;
        // Removing the only remaining entry leaves nothing to return.
        if (node3 == node && node == this.next) {
            this.next = null;
            this.previous = null;
        }
        Node node5 = this.previous;
        // The end bound moves one step back toward the start.
        if (node5 == node) {
            switch (this.direction) {
                case 0:
                    node2 = node5.previous;
                    break;
                default:
                    node2 = node5.next;
                    break;
            }
            this.previous = node2;
        }
        Node node6 = this.next;
        if (node6 == node) {
            Node node7 = this.previous;
            // next skips past the removed node, unless that node was also the end bound or no
            // bound remains.
            if (node6 != node7 && node7 != null) {
                node4 = getNextEntry(node6);
            }
            this.next = node4;
        }
    }

    public final Node getNextEntry(Node node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Node node = this.next;
        Node node2 = this.previous;
        // After the end bound is returned, or with no bound, next becomes null and hasNext turns
        // false.
        this.next = node == node2 || node2 == null ? null : getNextEntry(node);
        return node;
    }
}
