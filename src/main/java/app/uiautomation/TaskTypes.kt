package app.uiautomation

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One action of a plan: its id, its type and its parameters as the command gave them. */
data class UiAction(val id: String, val type: String, val params: JsonObject) {
    /** The number parameter [name], or [default] when the action does not give it. */
    fun param(name: String, default: Long): Long = (params[name] as? JsonPrimitive)?.content?.toLong() ?: default
}

/** A status of a running task: the task, the stage it reached and a detail. */
data class TaskStatus(val taskId: String, val stage: String, val detail: String)

/** A status to report and what it is about. */
class StatusUpdate(@JvmField val subject: Any?, @JvmField val status: TaskStatus)

/** The key of [TaskStatusElement]. */
class TaskStatusKey : CoroutineContext.Key<TaskStatusElement>

/** Why a scroll loop stopped; [success] tells whether the step did what it was for. */
enum class TerminationReason(@JvmField val success: Boolean) {
    TARGET_FOUND(true), COUNT_REACHED(true), EDGE_REACHED(false), MAX_SCROLLS_REACHED(false), TIMEOUT(false)
}

/** What one scroll did: moved the container, or found it at its end. */
enum class ScrollOutcome { SCROLLED, EDGE_REACHED }

/** What one look at the tree keeps: with [clickableOnly], only the clickable matching nodes. */
class TaskRequest(@JvmField val clickableOnly: Boolean)

/** The saved state of one stage of an action: its session, its argument and what it keeps between suspensions. */
open class StageRequest(@JvmField val session: TaskSession, @JvmField val arg: Any?) {
    @JvmField var value: Any? = null
    @JvmField var startedAt: Long = 0
}

class ActionStepRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class PlanLoadRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class PlanCompileRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class PlanFormatRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class PlanValidateRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class TreeWaitRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class ActionDispatchRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class FindNodeRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class NodeSearchRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class ScrollOnceRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class ResultMapRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
class ActionFinalizeRequest(session: TaskSession, arg: Any?) : StageRequest(session, arg)
