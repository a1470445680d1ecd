package app.schema

/** One settings-schema entry: its key and the value it has until one is stored. */
class Entry(@JvmField val key: String, @JvmField val spec: Spec) {
    class Spec(@JvmField val defaultValue: Any)
}
