/*
 * A serializer for values of an open base class, whose descriptor is built lazily on first
 * request. The base class is handed to the abstract polymorphic machinery and appears in the text
 * form.
 */
package app.devicesettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer<Object> {
    public final KClass baseClass;
    /**
     * Holds a Lazy typed as Object, which getDescriptor casts back, so it must stay a Lazy
     * yielding a SerialDescriptor.
     */
    public final Object descriptorLazy;

    @Override // kotlinx.serialization.internal.AbstractPolymorphicSerializer
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((Lazy) this.descriptorLazy).getValue();
    }

    public PolymorphicSerializer(KClass baseClass) {
        super();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        // PUBLICATION mode lets concurrent first callers each run the provider but publishes only
        // one result, so the provider must tolerate running more than once.
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchingProvider(0, this));
    }

    @Override // kotlinx.serialization.internal.AbstractPolymorphicSerializer
    public final KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
