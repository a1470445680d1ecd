package app.time

/** Wall-clock time. */
class Clock {
    fun now(): Long = System.currentTimeMillis()
}
