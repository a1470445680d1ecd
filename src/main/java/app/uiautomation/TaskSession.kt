package app.uiautomation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The state of one action while it runs; it rides in the coroutine context of the action, so the
 * stages can reach the screen (through [source]) and the executor. [timeoutMs] bounds each wait,
 * [delayMs] is the pause between looks at the screen.
 */
class TaskSession(
    @JvmField val handler: ActionHandler,
    @JvmField val executor: UiTaskExecutor,
    @JvmField val action: UiAction,
    @JvmField val source: FlowRunnerApi,
    @JvmField val timeoutMs: Long,
    @JvmField val delayMs: Long
) : AbstractCoroutineContextElement(Key) {
    /** The action's matcher, once loaded. */
    @JvmField var plan: TaskPlan? = null

    /** The last scroll of this action. */
    @JvmField var lastScroll: TaskScrollOnceResult? = null

    val taskId: String get() = handler.envelope.taskId

    companion object Key : CoroutineContext.Key<TaskSession>
}
