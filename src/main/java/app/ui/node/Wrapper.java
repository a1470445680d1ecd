package app.ui.node;

import function.LazyInitializer;

import runtime.FactoryFunction;

/**
 * Keys compare by reference, as GuardedAccess does with ==, so two Wrappers are always distinct
 * keys.
 */
public final class Wrapper {
    public final FactoryFunction delegate;

    public Wrapper(LazyInitializer factory) {
        // Throws ClassCastException unless factory is a FactoryFunction.
        this.delegate = (FactoryFunction) factory;
    }
}
