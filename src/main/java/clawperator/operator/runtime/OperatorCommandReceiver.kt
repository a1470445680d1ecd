package clawperator.operator.runtime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command.CommandLookup
import app.command.TimedCommandRunner
import app.operator.handleIncomingAgentCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import qualifiers.Qualifiers

/**
 * Takes agent commands: a broadcast of [ACTION] with the command's JSON in [EXTRA_PAYLOAD]. The
 * command runs on the app's IO scope, off the main thread, while the broadcast is held open.
 */
class OperatorCommandReceiver : BroadcastReceiver(), KoinComponent {
    val commandLookupLazy: Lazy<CommandLookup> = inject()
    val commandExecutorLazy: Lazy<TimedCommandRunner> = inject()
    private val scope: CoroutineScope by inject(Qualifiers.IO_SCOPE)

    override fun onReceive(context: Context, intent: Intent) {
        val payload = intent.getStringExtra(EXTRA_PAYLOAD).orEmpty()
        val pendingResult = goAsync()
        scope.launch {
            try {
                handleIncomingAgentCommand(payload)
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {
        const val ACTION = "clawperator.action.AGENT_COMMAND"
        const val EXTRA_PAYLOAD = "payload"
    }
}
