/*
 * An immutable pair of packed status bar and navigation bar colors. Equality is checked through
 * Colors.same, and hashing through Hashes.ofLong.
 */
package app.display;

import app.graphics.Colors;
import app.hashing.Hashes;

public final class SystemBarColors {
    /**
     * Both colors are Colors.DEFAULT.
     */
    public static final SystemBarColors EMPTY;
    public final long statusBarColor;
    public final long navigationBarColor;

    static {
        long color = Colors.DEFAULT;
        EMPTY = new SystemBarColors(color, color);
    }
    public SystemBarColors(long statusBarColor, long navigationBarColor) {
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }
    /**
     * Two instances are equal only when Colors.same holds for both colors in turn.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemBarColors)) {
            return false;
        }
        SystemBarColors another = (SystemBarColors) other;
        if (!Colors.same(this.statusBarColor, another.statusBarColor)) {
            return false;
        }
        long thisNavColor = this.navigationBarColor;
        long otherNavColor = another.navigationBarColor;
        boolean condition3 = Colors.same(thisNavColor, otherNavColor);
        return condition3;
    }
    public final int hashCode() {
        long colorLong = this.statusBarColor;
        int result = Colors.STABILITY;
        int hash1 = Hashes.ofLong(colorLong);
        int hash3 = Hashes.ofLong(this.navigationBarColor);
        // 961 is 31 squared. For example, hashes 2 and 5 give 2 × 961 + 5 = 1927.
        return (hash1 * 961) + hash3;
    }

    public final String toString() {
        String input = "SystemBarColors(statusBarColor=";
        String long1 = Colors.describe(this.statusBarColor);
        // The darkStatusBarIcons part is fixed text and does not come from any field.
        String input2 = ", darkStatusBarIcons=null, navigationBarColor=";
        String long2 = Colors.describe(this.navigationBarColor);
        return input + long1 + input2 + long2 + ")";
    }
}
