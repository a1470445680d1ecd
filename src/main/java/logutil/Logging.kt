package logutil

import logging.DebugLog
import ui.UiState

object Logging {
    /** Logs [message] at an android.util.Log [priority]; 6 (ERROR) and above log as errors. */
    @JvmStatic
    fun log(uiState: UiState, message: String, priority: Int) {
        // Below 6, WARN (5) included, the line is logged at debug level.
        if (priority >= 6) DebugLog.error(message) else DebugLog.log(message)
    }
}
