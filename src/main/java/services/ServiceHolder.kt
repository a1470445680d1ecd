package services

import android.app.KeyguardManager
import android.content.Context
import app.devicesettings.SwitchingProvider

/** Holds system services, each created on first use. */
class ServiceHolder(@JvmField val context: Context) : ServiceProvider {
    /**
     * Unchecked cast, so a wrong type fails only when the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val keyguardManager = lazy(SwitchingProvider(16, this)) as Lazy<KeyguardManager>
}
