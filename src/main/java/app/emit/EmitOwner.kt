package app.emit

/** A list that others fill and [ListEmitter] reads, both under [lock]. */
class EmitOwner {
    @JvmField val lock = Any()
    @JvmField val items = ArrayList<Any?>()
}
