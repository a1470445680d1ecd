/*
 * A checked exception with constructors for a message, a cause, or both.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public class InvalidMessageException extends Exception {
    // every variant selected by the int behaves the same
    public InvalidMessageException(String str, int i2) {
        super(str);
        // Only this constructor checks that the message is non-null, and the check runs after the
        // superclass is built.
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public InvalidMessageException(String str) {
        super(str);
    }

    /**
     * The cause is passed on, so the stack trace shows it under this exception.
     */
    public InvalidMessageException(String str, Throwable cause) {
        super(str, cause);
    }

    public InvalidMessageException(Throwable cause) {
        super(cause);
    }
}
