package me

/**
 * The value sent in place of null where a channel must not carry null (SuspendCallWrapper's
 * marker kinds); it equals only itself.
 */
object NullMarker {
    @JvmField
    val value: Any = object {
        override fun toString(): String = "NULL"
    }
}
