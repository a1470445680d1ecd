package app.source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Work on the default dispatcher; one failed child does not cancel the others. */
object DefaultSource : Source {
    override fun get(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}
