package app.devicesettings;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import java.util.List;

/**
 * A deferred value whose kind picks what it yields from the shared list; the list is read only
 * when invoke is called.
 */
public final class TypeListSupplier implements Function0 {
    public final int kind;
    public final List types;

    public TypeListSupplier(List list, int i) {
        this.kind = i;
        this.types = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both need a non-empty list whose first item is a KType,
                // or this throws.
                return ((KType) this.types.get(0)).getClassifier();
            case 1:
                return ((KType) this.types.get(0)).getClassifier();
            default:
                // Any other kind returns a fresh iterator over the list.
                return this.types.iterator();
        }
    }
}
