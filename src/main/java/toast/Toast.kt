package toast

import android.widget.Toast
import androidx.core.content.ContextCompat
import ui.UiState
import ui.UiStateImpl

/** Shows [text] as a short toast, on the main thread. */
fun showToast(uiState: UiState, text: String) {
    val context = (uiState as UiStateImpl).context
    // Toasts must be shown on the main thread, so this posts the toast there from any caller.
    ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
}
