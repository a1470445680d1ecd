package app.uiautomation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Marks the coroutines that run inside a task of [owner]. */
class TaskContext(val owner: TaskExecutor) : AbstractCoroutineContextElement(TaskRunner.key)

/** The key of [TaskContext]. */
class IdentityKeySelector : CoroutineContext.Key<TaskContext>
