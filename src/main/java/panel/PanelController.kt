package panel

import action.GlobalAction
import app.accessibility.flow.ConfigViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Opens the system panels. */
interface PanelController

/** Requests global actions from the accessibility service. */
class PanelControllerImpl(private val configViewModel: ConfigViewModel) : PanelController {
    fun perform(action: GlobalAction): Boolean = configViewModel.performGlobalAction(action.id)
}

/** The final state of a panel action that the service performed. */
class ActionCompleted(val action: GlobalAction) {
    override fun toString() = "ActionCompleted($action)"
}

/** Emits the requested action, then ActionCompleted once the service has performed it. */
class PanelActionTask(
    private val controller: PanelControllerImpl,
    private val action: GlobalAction,
    completion: Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The action is emitted before the request, so collectors see it even when the request
        // fails.
        collector.emit(action)
        // ActionCompleted follows only when perform returns true. On false, the flow ends after
        // the action alone.
        if (controller.perform(action)) {
            collector.emit(ActionCompleted(action))
        }
    }
}
