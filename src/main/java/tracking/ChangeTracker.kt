package tracking

import events.ChangeEvent
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicInteger

/** Numbers the app-list changes and holds the latest one. */
class ChangeTracker(val capacity: Int) {
    /**
     * Atomic, so concurrent changes get distinct numbers without a lock.
     */
    val sequence = AtomicInteger()
    val latest = MutableStateFlow<ChangeEvent?>(null)
}
