package app.collections2;

import java.util.Iterator;

public final class DirectionalIterator extends RemoveListener implements Iterator {
    // 0 walks from head to tail, any other value from tail to head
    public final int direction;
    public Node mNext;
    public Node mExpectedEnd;

    /**
     * node is the first entry returned and node2 the last; iteration ends after node2 is returned.
     */
    public DirectionalIterator(Node node, Node node2, int i) {
        this.direction = i;
        this.mExpectedEnd = node2;
        this.mNext = node;
    }

    @Override // app.collections2.RemoveListener
    public final void supportRemove(Node entry) {
        // Runs before the node is unlinked, so its next and previous links are still valid here.
        Node node2;
        Node node3 = this.mExpectedEnd;
        Node node4 = null;
        // Removing the only remaining entry leaves nothing to return.
        if (node3 == entry && entry == this.mNext) {
            this.mNext = null;
            this.mExpectedEnd = null;
        }
        Node node5 = this.mExpectedEnd;
        // The end bound moves one step back toward the start.
        if (node5 == entry) {
            switch (this.direction) {
                case 0:
                    node2 = node5.mPrevious;
                    break;
                default:
                    node2 = node5.mNext;
                    break;
            }
            this.mExpectedEnd = node2;
        }
        Node node6 = this.mNext;
        if (node6 == entry) {
            Node node7 = this.mExpectedEnd;
            // mNext skips past the removed node, unless that node was also the end bound or no
            // bound remains.
            if (node6 != node7 && node7 != null) {
                node4 = forward(node6);
            }
            this.mNext = node4;
        }
    }

    public final Node forward(Node node) {
        switch (this.direction) {
            case 0:
                return node.mNext;
            default:
                return node.mPrevious;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.mNext != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Node node = this.mNext;
        Node node2 = this.mExpectedEnd;
        // After the end bound is returned, or with no bound, mNext becomes null and hasNext turns
        // false.
        this.mNext = node == node2 || node2 == null ? null : forward(node);
        return node;
    }
}
