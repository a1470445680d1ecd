package app.ui.node;

import actions.IndexedAction;

import java.util.HashSet;

import host.NodeHost;

import nodes.CompatNode;
import nodes.DelegatingNode;
import nodes.NodeOwner;
import nodes.NodeTraversal;

import store.Store;

import text.Errors;

import tree.ChainNode;

import vectors.GrowableArray;

/**
 * The dirty flag folds repeated scheduleUpdate calls into one pending action on the root.
 */
public final class NodeTreeCoordinator {
    public final GrowableArray detachedWrappers = new GrowableArray(new Wrapper[16]);
    public boolean dirty;
    public final GrowableArray helperNodes;
    public final GrowableArray modifierNodes;
    public final NodeHost root;
    public final GrowableArray wrappers;

    public NodeTreeCoordinator(NodeHost nodeHost) {
        this.root = nodeHost;
        this.modifierNodes = new GrowableArray(new CompatNode[16]);
        this.wrappers = new GrowableArray(new Wrapper[16]);
        this.helperNodes = new GrowableArray(new NodeOwner[16]);
    }

    /**
     * Adds to hashSet each CompatNode wrapping a Store that reads wrapper below chainNode, not
     * looking beneath nodes that provide wrapper themselves.
     */
    public static void visitSubtreeIf(ChainNode chainNode, Wrapper wrapper, HashSet hashSet) {
        ChainNode self = chainNode.node;
        if (self.attached) {
            GrowableArray stack = new GrowableArray(new ChainNode[16]);
            // The walk starts from the node's own child chain when it has one, else from its
            // children.
            ChainNode firstChild = self.child;
            if (firstChild == null) {
                NodeTraversal.pushChildren(stack, self);
            } else {
                stack.add(firstChild);
            }
            outer:
            while (stack.isNotEmpty()) {
                ChainNode current = (ChainNode) stack.removeAt(stack.size - 1);
                // Chains whose aggregateKindSet lacks bit 32 are skipped without walking their
                // links.
                if ((current.aggregateKindSet & 32) != 0) {
                    for (ChainNode link = current; link != null; link = link.child) {
                        if ((link.kindSet & 32) != 0) {
                            GrowableArray branches = null;
                            ChainNode candidate = link;
                            while (candidate != null) {
                                if (candidate instanceof NodeProvider) {
                                    NodeProvider provider = (NodeProvider) candidate;
                                    if (provider instanceof CompatNode) {
                                        CompatNode compatNode = (CompatNode) provider;
                                        if ((compatNode.element instanceof Store) && compatNode.readKeys.contains(wrapper)) {
                                            hashSet.add(provider);
                                        }
                                    }
                                    // a node that provides this key hides it from its subtree
                                    if (provider.getProvider().contains(wrapper)) {
                                        // Skips the rest of this chain and the pushChildren call,
                                        // so nothing below current is visited.
                                        continue outer;
                                    }
                                } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                    // A delegating node's delegate chain is searched for links
                                    // with bit 32 in kindSet.
                                    ChainNode delegate = ((DelegatingNode) candidate).delegate;
                                    int i = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 32) != 0) {
                                            i++;
                                            // A single match becomes the next candidate directly,
                                            // without allocating branches.
                                            if (i == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new GrowableArray(new ChainNode[16]);
                                                }
                                                // When a second match appears, the first is moved
                                                // into branches so both are visited.
                                                if (candidate != null) {
                                                    branches.add(candidate);
                                                    candidate = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // Exactly one match: continue the loop with that candidate.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next saved branch is taken; the walk of this link
                                // ends when candidate is null.
                                candidate = NodeTraversal.popOrNull(branches);
                            }
                        }
                    }
                }
                NodeTraversal.pushChildren(stack, current);
            }
            return;
        }
        // Only attached nodes may be searched; an unattached node throws IllegalStateException.
        Errors.throwIllegalState("visitSubtreeIf called on an unattached node");
        throw null;
    }

    /**
     * No-op while dirty, so at most one update is queued per dirty period.
     */
    public final void scheduleUpdate() {
        if (this.dirty) {
            return;
        }
        this.dirty = true;
        IndexedAction action = new IndexedAction(22, this);
        GrowableArray pendingActions = this.root.pendingActions;
        // The contains check keeps an equal action from being queued twice.
        if (!pendingActions.contains(action)) {
            pendingActions.add(action);
        }
    }
}
