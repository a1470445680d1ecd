package app.screen

import flowcontrol.FlowController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The setup session's state: whether the accessibility service runs. */
class SessionViewModel(
    val activityViewModel: ActivityViewModel,
    val flowController: FlowController,
    val scope: CoroutineScope
) {
    val serviceRunning: Flow<Boolean> = flowController.configViewModel.service.map { it != null }
}
