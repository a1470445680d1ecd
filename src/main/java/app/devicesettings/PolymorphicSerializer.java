package app.devicesettings;

import B4.Lazy;
import B4.LazyThreadSafetyMode;

import D6.SerialDescriptor;

import F6.AbstractPolymorphicSerializer;

import P4.Checks;

import R6.LazyKt;

import W4.KClass;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer<Object> {
    public final KClass baseClass;
    public final Object descriptorLazy;

    @Override // F6.AbstractPolymorphicSerializer
    public final SerialDescriptor getDescriptor() {
        // The descriptor is built on first use and then reused.
        return (SerialDescriptor) ((Lazy) this.descriptorLazy).getValue();
    }

    public PolymorphicSerializer(KClass baseClass) {
        super();
        Checks.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        // With PUBLICATION, racing threads may each build the descriptor, but every caller then
        // sees the first value published.
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchingProvider(0, this));
    }

    @Override // F6.AbstractPolymorphicSerializer
    public final KClass getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
