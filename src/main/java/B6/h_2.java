package B6;

import F6.q0_2;

import W4.H_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Descriptor-building steps for a sealed type, chosen by f.
 */
public final class h_2 implements Function1 {
    public final int f;
    public final i_2 g;

    public h_2(i_2 info, int kind) {
        this.f = kind;
        this.g = info;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.f) {
            case 0: {
                D6.a_2 buildSerialDescriptor = (D6.a_2) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                i_2 sealed = this.g;
                // Element order is fixed: "type" first, then "value".
                D6.a_2.a(buildSerialDescriptor, "type", q0_2.b);
                // The value element is named after the base class of i_2.a, wrapped in
                // kotlinx.serialization.Sealed<...>.
                String serialName = "kotlinx.serialization.Sealed<" + sealed.a.l() + ">";
                h_2 action = new h_2(sealed, 1);
                D6.a_2.a(buildSerialDescriptor, "value", H_2.l(serialName, D6.i_2.b, new D6.g_2[0], action));
                List list = sealed.b;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                buildSerialDescriptor.b = list;
                return Unit.INSTANCE;
            }
            default: {
                D6.a_2 buildSerialDescriptor2 = (D6.a_2) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor2, "$this$buildSerialDescriptor");
                i_2 sealed2 = this.g;
                // One element per entry of sealed2.e, named by its key, in the map's iteration
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) sealed2.e.entrySet()) {
                    String name = (String) entry.getKey();
                    a_2 serializer = (a_2) entry.getValue();
                    D6.a_2.a(buildSerialDescriptor2, name, serializer.a());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
