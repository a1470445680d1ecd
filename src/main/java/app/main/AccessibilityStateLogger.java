/*
 * Collects a flow of Boolean values and writes each one to DebugLog as a line saying whether the
 * accessibility service is running; the single shared instance holds no state.
 */
package app.main;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import logging.DebugLog;

/** Logs accessibility service state changes to the debug log. */
public final class AccessibilityStateLogger implements FlowCollector {
    public static final AccessibilityStateLogger instance = new AccessibilityStateLogger();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast means the flow must emit Boolean values; any other type fails with a
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = DebugLog.lines;
        DebugLog.log("[Operator] Accessibility Service running: " + booleanValue);
        return Unit.INSTANCE;
    }
}
