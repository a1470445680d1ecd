package memory

import android.content.Context
import device.SystemServiceProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** The device's total memory in bytes. */
class MemoryInfoHolder(@JvmField val context: Context) : MemoryInfoSource {
    @JvmField
    val totalBytes = MutableStateFlow(SystemServiceProvider(context, 5).invoke() as Long)
}
