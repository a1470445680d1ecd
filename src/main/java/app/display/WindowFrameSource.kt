package app.display

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Read side of the window frame that WindowFrameProvider publishes. */
interface WindowFrameSource {
    fun getFrame(): StateFlow<WindowFrame?>
    fun getVisibleState(): MutableStateFlow<Boolean>
}
