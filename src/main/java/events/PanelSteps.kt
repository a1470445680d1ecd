package events

import logging.DebugLog
import panel.ActionCompleted

/** Logs each state of a panel action and passes it on. */
class FirstFlowStep(arity: Int, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        DebugLog.log("[PanelAction] state: $state")
        return state
    }
}

/** Keeps the states up to the completed one. */
class SecondFlowStep(arity: Int, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = true
}

/** Selects the final state, ActionCompleted. */
class FinalStateSelector(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is ActionCompleted
}
