package charging

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.notification.NotificationReceiver
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a charger is connected, from the sticky battery state and then the power broadcasts. */
class ChargingState(context: Context) {
    @JvmField
    val charging: MutableStateFlow<Boolean>

    init {
        val filter = IntentFilter(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        charging = MutableStateFlow((battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0)
        context.registerReceiver(NotificationReceiver(4, this), filter)
    }
}
