package app.ui.node;

import nodes.NodeElement;

import text.LocalMap;

/**
 * A node that supplies values for keys; visitSubtreeIf does not look below one whose provider map
 * contains the key.
 */
public interface NodeProvider extends Resolver, NodeElement {
    LocalMap getProvider();
}
