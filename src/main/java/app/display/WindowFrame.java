/*
 * Pairs window insets with a window size as a value type, with field-wise equality and hashing.
 */
package app.display;

import kotlin.jvm.internal.Intrinsics;

public final class WindowFrame {
    /**
     * May be null: the constructor checks only the size, and hashCode and equals accept a null
     * here.
     */
    public final WindowInsets insets;
    public final WindowSize size;

    // the default frame is built once when the class loads and is not kept
    static {
        WindowInsets windowInsets = WindowInsets.DEFAULT_INSETS;
        WindowSize windowSize = WindowSize.DEFAULT;
        new WindowFrame(windowInsets, windowSize);
    }

    public WindowFrame(WindowInsets windowInsets, WindowSize windowSize) {
        Intrinsics.checkNotNullParameter(windowSize, "windowSize");
        this.insets = windowInsets;
        this.size = windowSize;
    }

    /**
     * Intrinsics.areEqual is null-safe, so two frames with null insets and equal sizes are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFrame)) {
            return false;
        }
        WindowFrame another = (WindowFrame) other;
        if (!Intrinsics.areEqual(this.insets, another.insets)) {
            return false;
        }
        return Intrinsics.areEqual(this.size, another.size);
    }

    public final int hashCode() {
        WindowInsets windowInsets = this.insets;
        // Null insets add nothing to the hash, so the result is the size's hash alone.
        if (windowInsets == null) {
            return this.size.hashCode();
        } else {
            int hashCode = windowInsets.hashCode();
            return this.size.hashCode() + (hashCode * 31);
        }
    }

    public final String toString() {
        return "WindowFrame(windowInsets=" + this.insets + ", windowSize=" + this.size + ")";
    }
}
