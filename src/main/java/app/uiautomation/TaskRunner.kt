package app.uiautomation

import app.command.CommandEnvelope
import app.command.CommandRunLambda
import dispatch.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import logging.DebugLog

internal class TaskRunner(
    private val executor: Executor,
    private val config: Dispatcher,
    private val contextProvider: CoroutineScope
) : TaskExecutor {

    // Lets only one task run at a time; released after each run
    private val job = Mutex()

    override suspend fun execute(
        envelope: CommandEnvelope,
        runner: CommandRunLambda
    ): CommandOutcome {
        // A call made from inside a running task would wait on the lock it already holds, so it runs directly
        val current = coroutineContext[key]
        if (current != null && current.owner == this) {
            DebugLog.log("[TaskRunnerManager] Reentrant call detected, executing inline")
            return executor.execute(envelope, runner)
        }

        return try {
            // Taken outside the inner try, so the finally below releases only a lock this call
            // actually acquired.
            job.lock()
            try {
                DebugLog.log("[TaskRunnerManager] Task execution started")
                val startTime = System.currentTimeMillis()

                // Tags the task's context with this runner so nested execute calls made inside it
                // are recognised as reentrant. The provider's Job is left out, so the task stays a
                // child of the caller and the caller's timeout can cancel it.
                val context = contextProvider.coroutineContext.minusKey(Job) + TaskContext(this)

                val outcome = withContext(context) {
                    executor.execute(envelope, runner)
                }

                val duration = System.currentTimeMillis() - startTime

                when (outcome) {
                    is CommandSuccess -> {
                        DebugLog.log("[TaskRunnerManager] Task completed successfully in ${duration}ms with value: ${outcome.result}")
                    }
                    is CommandFailure -> {
                        DebugLog.error("[TaskRunnerManager] Task failed after ${duration}ms: ${outcome.reason}", outcome.cause)
                    }
                }
                outcome
            } finally {
                // Released even when the task throws or is cancelled; otherwise every later call
                // would wait forever.
                job.unlock()
            }
        } catch (e: CancellationException) {
            DebugLog.log("[TaskRunnerManager] Task execution cancelled")
            // Rethrown so cancellation reaches the caller instead of becoming a failure outcome.
            throw e
        } catch (e: Throwable) {
            DebugLog.error("[TaskRunnerManager] Task execution error: ${e.message}", e)
            // Any other error becomes a failure outcome; a null message is reported as "Unknown
            // error".
            CommandFailure(e.message ?: "Unknown error", e)
        }
    }

    companion object {
        val key = IdentityKeySelector()
    }
}
