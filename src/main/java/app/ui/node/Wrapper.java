package app.ui.node;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Keys compare by reference, as GuardedAccess does with ==, so two Wrappers are always distinct
 * keys.
 */
public final class Wrapper {
    public final Lambda defaultFactory;

    public Wrapper(Function0 factory) {
        // Throws ClassCastException unless factory is a Lambda.
        this.defaultFactory = (Lambda) factory;
    }
}
