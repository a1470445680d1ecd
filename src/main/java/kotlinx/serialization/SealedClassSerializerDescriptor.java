package kotlinx.serialization;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Descriptor-building steps for a sealed type, chosen by kind.
 */
public final class SealedClassSerializerDescriptor implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SealedClassSerializerDescriptor(SealedClassSerializer info, int kind) {
        this.kind = kind;
        this.serializer = info;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                SealedClassSerializer sealed = this.serializer;
                // Element order is fixed: "type" first, then "value".
                ClassSerialDescriptorBuilder.element$default(buildSerialDescriptor, "type", StringSerializer.INSTANCE.getDescriptor(), null, false, 12, null);
                // The value element is named after sealed.baseClass, wrapped in
                // kotlinx.serialization.Sealed<...>.
                String serialName = "kotlinx.serialization.Sealed<" + sealed.baseClass.getSimpleName() + ">";
                SealedClassSerializerDescriptor action = new SealedClassSerializerDescriptor(sealed, 1);
                ClassSerialDescriptorBuilder.element$default(buildSerialDescriptor, "value", SerialDescriptorsKt.buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], action), null, false, 12, null);
                List list = sealed._annotations;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                buildSerialDescriptor.setAnnotations(list);
                return Unit.INSTANCE;
            }
            default: {
                ClassSerialDescriptorBuilder buildSerialDescriptor2 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                SealedClassSerializer sealed2 = this.serializer;
                // One element per entry of sealed2.serialName2Serializer, named by its key, in the
                // map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) sealed2.serialName2Serializer.entrySet()) {
                    String name = (String) entry.getKey();
                    KSerializer serializer = (KSerializer) entry.getValue();
                    ClassSerialDescriptorBuilder.element$default(buildSerialDescriptor2, name, serializer.getDescriptor(), null, false, 12, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
