package clawperator.activity

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.inject
import ui.UiState

/** The launcher activity: shows the setup screen. */
class MainActivity : ComponentActivity() {
    val uiState: UiState by inject()
}
