package app.routine

import kotlinx.coroutines.Job
import logging.DebugLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Routine Manager
 * Processes queued routine commands and detaches the current job on request.
 */
class RoutineManager(private val scope: CoroutineScope) {
    /**
     * Unlimited capacity means senders never suspend waiting for space.
     */
    val queue =
        Channel<RoutineCommand>(Channel.UNLIMITED)
    /**
     * Volatile so a job cleared by one thread is seen by others.
     */
    @Volatile
    var job: Job? = null

    init {
        scope.launch { runLoop() }
    }

    /** Runs [routine] in the manager's scope as the current routine. */
    fun start(routine: suspend CoroutineScope.() -> Unit) {
        job = scope.launch(block = routine)
    }

    /** Cancels and joins the current job, then clears it */
    suspend fun detachJob() {
        job?.let {
            // The job is cancelled and then joined, so detachJob returns only after it has
            // finished.
            it.cancel(null)
            it.join()
        }
        job = null
    }

    /** Handles queued commands until the channel closes; the job is always detached at the end */
    suspend fun runLoop() {
        DebugLog.error("[RoutineManager] runLoop started")
        try {
            for (action in queue) when (action) {
                RoutineCommand.Detach -> detachJob()
            }
        } catch (e: CancellationException) {
            DebugLog.w("[RoutineManager] runLoop cancelled: ${e.message}")
        } finally {
            // Runs on normal close and on cancellation, so no job outlives the loop; NonCancellable
            // lets the join complete and the job be cleared inside a cancelled loop.
            withContext(NonCancellable) { detachJob() }
            DebugLog.error("[RoutineManager] runLoop finished")
        }
    }
}
