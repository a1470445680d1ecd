/*
 * GuardedAccess is a ModifierLocalMap that answers exactly one key and reads its value live from a
 * Store. contains and get agree, so a caller that checks contains first never reaches the failing
 * branch of get.
 */
package app.ui.node;

import store.Store;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.modifier.ModifierLocalMap;

/**
 * Answers only WindowInsetsPaddingKt.ModifierLocalConsumedWindowInsets, reading the element consumedInsets$delegate's current value on every get.
 */
public final class GuardedAccess extends ModifierLocalMap {
    /**
     * element must be set before the first get, which dereferences it.
     */
    public Store element;

    @Override // androidx.compose.ui.modifier.ModifierLocalMap
    public final boolean contains(Wrapper wrapper) {
        return wrapper == WindowInsetsPaddingKt.ModifierLocalConsumedWindowInsets;
    }

    @Override // androidx.compose.ui.modifier.ModifierLocalMap
    public final Object get(Wrapper wrapper) {
        if (wrapper == WindowInsetsPaddingKt.ModifierLocalConsumedWindowInsets) {
            // The value is read on every call and not cached, so it always reflects the delegate's
            // current state.
            return this.element.consumedInsets$delegate.getValue();
        }
        InlineClassHelperKt.throwIllegalStateException("Check failed.");
        // throw null only marks this path as not returning, because the helper call above throws.
        throw null;
    }
}
