package app.uiautomation;

/** Shared pieces of the value classes' hashCode and toString. */
public final class TextUtils {
    /**
     * Adds the string's hash (0 for null) to h, then multiplies by m: one step of a field-by-field
     * hash.
     */
    public static int combineHash(int h, int m, String s) {
        return (h + (s == null ? 0 : s.hashCode())) * m;
    }

    /** Appends the last field's value and the closing parenthesis. */
    public static String appendClosing(StringBuilder sb, String value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** The prefix followed by the number. */
    public static String format(int number, String prefix) {
        return prefix + number;
    }

    private TextUtils() {
    }
}
