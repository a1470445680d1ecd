package services

import android.app.KeyguardManager
import android.content.Context

/** Holds system services, each created on first use. */
class ServiceHolder(@JvmField val context: Context) : ServiceProvider {
    @JvmField
    val keyguardManager: Lazy<KeyguardManager> = lazy { context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager }
}
