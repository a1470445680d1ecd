package device

import android.content.Context
import android.content.IntentFilter
import android.os.PowerManager
import app.notification.NotificationReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import power.PowerSource

/** Whether power-save mode is on, re-read on each POWER_SAVE_MODE_CHANGED. */
class PowerSaveState(context: Context) : PowerSource {
    @JvmField
    val powerManager: Lazy<PowerManager> = lazy { SystemServiceProvider(context, 0).invoke() as PowerManager }

    @JvmField
    var isPowerSave: Boolean? = powerManager.value.isPowerSaveMode

    @JvmField
    val flow = MutableStateFlow(isPowerSave)

    init {
        context.registerReceiver(NotificationReceiver(2, this), IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
    }
}
