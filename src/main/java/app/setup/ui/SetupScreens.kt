package app.setup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.ViewState

/** The setup screen: the service state, the steps to USB debugging, and the button that opens them. */
@Composable
fun SetupScreen(viewState: ViewState, onOpenDeveloperSettings: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Clawperator setup", style = MaterialTheme.typography.headlineSmall)
        if (viewState.serviceRunning) ReadyMessage() else Placeholder()
        Text("Turn on USB debugging so that the agent can connect.")
        Button(onClick = onOpenDeveloperSettings) {
            Text("Open Developer options")
        }
        viewState.message?.let { Text(it) }
    }
}

/** Shown while the accessibility service is off. */
@Composable
fun Placeholder() {
    Text("The accessibility service is off: turn on Clawperator in Settings, Accessibility.")
}

/** Shown while the accessibility service runs. */
@Composable
fun ReadyMessage() {
    Text("The accessibility service is running.")
}
