package app.devicesettings;

import functions.LazyInitializer;

import reflect.ProviderHolder;

import java.util.List;

/**
 * A deferred value whose kind picks what it yields from the shared list; the list is read only
 * when invoke is called.
 */
public final class TypeListSupplier implements LazyInitializer {
    public final int kind;
    public final List types;

    public TypeListSupplier(List list, int i) {
        this.kind = i;
        this.types = list;
    }

    @Override // functions.LazyInitializer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both need a non-empty list whose first item is a ProviderHolder,
                // or this throws.
                return ((ProviderHolder) this.types.get(0)).provide();
            case 1:
                return ((ProviderHolder) this.types.get(0)).provide();
            default:
                // Any other kind returns a fresh iterator over the list.
                return this.types.iterator();
        }
    }
}
