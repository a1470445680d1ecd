package app.source

import kotlin.coroutines.CoroutineContext

/** Gives the coroutine context of the app's default CoroutineScope. */
interface Source {
    fun get(): CoroutineContext
}
