/*
 * NodeTreeCoordinator holds per-view bookkeeping for modifier locals: vectors of inserted compat
 * nodes, removed layout nodes, wrappers and detached wrappers, plus the invalidated flag.
 * invalidate puts one IndexedAction on the AndroidComposeView's endApplyChangesListeners.
 * invalidateConsumersOfNodeForKey is a static depth-first search over modifier nodes and their
 * delegates that collects the nodes reading a key. It walks an explicit stack rather than
 * recursing.
 */
package app.ui.node;

import actions.IndexedAction;

import java.util.HashSet;

import androidx.compose.ui.platform.AndroidComposeView;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import store.Store;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The invalidated flag folds repeated invalidate calls into one pending action on the owner.
 */
public final class NodeTreeCoordinator {
    public final MutableVector detachedWrappers = new MutableVector(new Wrapper[16]);
    public boolean invalidated;
    public final MutableVector removed;
    public final MutableVector inserted;
    public final AndroidComposeView owner;
    public final MutableVector wrappers;

    public NodeTreeCoordinator(AndroidComposeView owner) {
        this.owner = owner;
        this.inserted = new MutableVector(new BackwardsCompatNode[16]);
        this.wrappers = new MutableVector(new Wrapper[16]);
        this.removed = new MutableVector(new LayoutNode[16]);
    }

    /**
     * Adds to hashSet each BackwardsCompatNode wrapping a Store that reads wrapper below node, not
     * looking beneath nodes that provide wrapper themselves.
     */
    public static void invalidateConsumersOfNodeForKey(Modifier.Node node, Wrapper wrapper, HashSet hashSet) {
        Modifier.Node self = node.node;
        // The search is only valid on an attached node; otherwise it throws IllegalStateException
        // at the bottom of the method.
        if (self.isAttached) {
            MutableVector stack = new MutableVector(new Modifier.Node[16]);
            Modifier.Node firstChild = self.child;
            // The search starts at the node's own child chain if it has one; otherwise it starts
            // directly at the layout children.
            if (firstChild == null) {
                DelegatableNodeKt.addLayoutNodeChildren(stack, self);
            } else {
                stack.add(firstChild);
            }
            outer:
            while (stack.isNotEmpty()) {
                // Popping from the end makes the stack LIFO, so the walk goes depth-first.
                Modifier.Node current = (Modifier.Node) stack.removeAt(stack.size - 1);
                // Chains whose aggregateChildKindSet lacks bit 32 are skipped without walking their
                // links.
                if ((current.aggregateChildKindSet & 32) != 0) {
                    for (Modifier.Node link = current; link != null; link = link.child) {
                        // kindSet bit 32 marks a link that takes part in this search; links
                        // without it are passed over but their children are still followed.
                        if ((link.kindSet & 32) != 0) {
                            MutableVector branches = null;
                            Modifier.Node candidate = link;
                            // This inner loop walks the candidate and its delegate tree, with
                            // branches as a stack for delegates that are deferred.
                            while (candidate != null) {
                                if (candidate instanceof NodeProvider) {
                                    NodeProvider provider = (NodeProvider) candidate;
                                    if (provider instanceof BackwardsCompatNode) {
                                        BackwardsCompatNode compatNode = (BackwardsCompatNode) provider;
                                        // Only compat nodes wrapping a Store and recorded as
                                        // having read this key are collected. Because hashSet is a
                                        // set, a node reached twice is added once.
                                        if ((compatNode.element instanceof Store) && compatNode.readValues.contains(wrapper)) {
                                            hashSet.add(provider);
                                        }
                                    }
                                    // a node that provides this key hides it from its subtree
                                    if (provider.getProvidedValues().contains(wrapper)) {
                                        // Skips the rest of this chain and the addLayoutNodeChildren call,
                                        // so nothing below current is visited.
                                        continue outer;
                                    }
                                } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                    Modifier.Node delegate = ((DelegatingNode) candidate).delegate;
                                    // i counts the delegates that carry bit 32. For example, with
                                    // three such delegates d1, d2 and d3, d1 first becomes the
                                    // candidate. At d2 both d1 and d2 move to branches, and at d3
                                    // it is pushed as well. The pop below then handles d3 first.
                                    int i = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 32) != 0) {
                                            i++;
                                            if (i == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new MutableVector(new Modifier.Node[16]);
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate);
                                                    candidate = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    if (i == 1) {
                                        // With exactly one matching delegate, the walk moves into
                                        // it directly without using branches.
                                        continue;
                                    }
                                }
                                // With zero or several matching delegates, the next candidate
                                // comes from the branches stack.
                                candidate = DelegatableNodeKt.pop(branches);
                            }
                        }
                    }
                }
                // The layout children are pushed only after the whole chain of current has been
                // scanned, which keeps the search depth-first by layout node.
                DelegatableNodeKt.addLayoutNodeChildren(stack, current);
            }
            return;
        }
        InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        throw null;
    }

    public final void invalidate() {
        // While the flag is true, further calls return here without queuing anything.
        if (this.invalidated) {
            return;
        }
        this.invalidated = true;
        IndexedAction action = new IndexedAction(22, this);
        MutableVector pendingActions = this.owner.endApplyChangesListeners;
        // The contains check keeps an equal action from being queued twice on the owner.
        if (!pendingActions.contains(action)) {
            pendingActions.add(action);
        }
    }
}
