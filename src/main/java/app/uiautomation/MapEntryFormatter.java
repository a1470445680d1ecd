/*
 * Function that turns one Map.Entry into the string key=value wherever a Kotlin Function1 is
 * expected. Two shared instances exist, built with kind 1 and kind 0, and the switch in invoke
 * sends them down branches that produce the same text.
 */
package app.uiautomation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/** Renders a {@link Map.Entry} as {@code "key=value"}. */
public final class MapEntryFormatter implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the first case and any other value takes the default
     * case.
     */
    private final int kind;

    public static final MapEntryFormatter pairFormatter =
            new MapEntryFormatter(1);

    public static final MapEntryFormatter entryFormatter =
            new MapEntryFormatter(0);

    public MapEntryFormatter(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
                // A null argument fails here under the name it before any key is read; null keys
                // or values are allowed and print as null, so key a with a null value gives
                // a=null.
                Intrinsics.checkNotNull(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            }
            default: {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
                Intrinsics.checkNotNull(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            }
        }
    }
}
