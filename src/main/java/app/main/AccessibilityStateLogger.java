package app.main;

import app.debug.DebugLog;

import B4.B_2;

import java.util.List;

/** Logs accessibility service state changes to the debug log. */
public final class AccessibilityStateLogger implements m6.h_2 {
    public static final AccessibilityStateLogger instance = new AccessibilityStateLogger();

    @Override
    public final Object a(Object obj, F4.c_2 continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = DebugLog.logs;
        // Each emitted value appends one line; nothing is deduplicated.
        DebugLog.log("[Operator] Accessibility Service running: " + booleanValue);
        return B_2.a;
    }
}
