package toast

import android.widget.Toast
import ui.UiState
import ui.UiStateImpl

/** Shows [text] as a short toast. */
fun showToast(uiState: UiState, text: String) {
    Toast.makeText((uiState as UiStateImpl).context, text, Toast.LENGTH_SHORT).show()
}
