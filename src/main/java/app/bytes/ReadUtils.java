/*
 * Holds helpers over okio Buffer: a table of lowercase hex digit bytes and a line reader that
 * drops a trailing carriage return before the line feed.
 */
package app.bytes;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Buffer;

public abstract class ReadUtils {

    /**
     * Sixteen UTF-8 bytes in which the index equals the digit value, so index 10 holds 'a'.
     */
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGIT_BYTES = bytes;
    }

    // Reads the j bytes before a line feed and consumes the "\n" or "\r\n" terminator.
    public static final String readUtf8Line(long j, Buffer source) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // When j is 0 the byte check is skipped, so an empty string is read and only the line feed
        // is skipped.
        if (j <= 0 || source.getByte(j - 1) != 13) {
            String instance = source.readString(j, Charsets.UTF_8);
            source.skip(1L);
            return instance;
        }
        // For "ab\r\n", j is 3 and byte 2 is 13, so "ab" is read and two bytes are skipped.
        String instance2 = source.readString(j - 1, Charsets.UTF_8);
        source.skip(2L);
        return instance2;
    }
}
