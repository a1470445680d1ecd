package geometry

/** A node's rectangle on the screen, in pixels. */
data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
