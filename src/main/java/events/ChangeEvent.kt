package events

/** One published change of the app list: its sequence number and the tracker's hash. */
data class ChangeEvent(val stamp: Int, val hash: Int)
