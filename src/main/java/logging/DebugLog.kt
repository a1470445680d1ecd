package logging

import android.util.Log
import java.util.Collections

/** The app's debug log: every line goes to logcat and is kept in [lines]. */
object DebugLog {
    private const val TAG = "Clawperator"

    /**
     * Synchronized so that lines from any thread are added without loss. Iterating the list still
     * needs a lock on it.
     */
    @JvmField
    val lines: MutableList<String> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun log(message: String) {
        lines.add(message)
        Log.d(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        lines.add(message)
        Log.w(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        // The stored line keeps only the throwable's toString. The stack trace goes only to
        // logcat.
        lines.add(if (throwable == null) message else "$message: $throwable")
        Log.e(TAG, message, throwable)
    }
}
