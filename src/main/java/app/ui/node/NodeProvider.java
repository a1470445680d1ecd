package app.ui.node;

import androidx.compose.ui.node.DelegatableNode;

import androidx.compose.ui.modifier.ModifierLocalMap;

/**
 * A node that supplies values for keys; invalidateConsumersOfNodeForKey does not look below one whose provider map
 * contains the key.
 */
public interface NodeProvider extends Resolver, DelegatableNode {
    ModifierLocalMap getProvidedValues();
}
