package memory

import android.content.Context
import app.devicesettings.SwitchingProvider
import device.SystemServiceProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** The device's total memory in bytes. */
class MemoryInfoHolder(@JvmField val context: Context) : MemoryInfoSource {
    /**
     * Read once, at construction. The cast throws if the provider returns anything other than a
     * Long.
     */
    @JvmField
    val totalBytes = MutableStateFlow(SystemServiceProvider(context, 5).invoke() as Long)

    /** The total in whole MiB. */
    @JvmField
    val totalMib = lazy(SwitchingProvider(11, this))
}
