package balancer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Gives the coroutine context of the app's IO CoroutineScope. */
class ConfigProvider {
    fun config(): CoroutineContext = SupervisorJob() + Dispatchers.IO
}
