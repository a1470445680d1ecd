package app.main

import androidx.compose.runtime.MutableState
import app.screen.SessionViewModel
import app.screen.ViewState
import clawperator.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/** Keeps the setup screen's state: the session's service state and the UI message. */
class ViewStateEffect(
    private val activity: MainActivity,
    private val state: MutableState<ViewState>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = activity.sessionViewModelState.value as SessionViewModel
        @Suppress("UNCHECKED_CAST")
        combine(session.serviceRunning, activity.uiState.message) { running, message -> ViewState(running, message) }
            .collect(FlowSink(0, state) as FlowCollector<ViewState>)
    }
}
