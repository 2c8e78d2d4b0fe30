package me

import kotlin.coroutines.resume

public abstract class a_2 {
    @JvmField
    public var p: Array<c_2<Any>?>? = null
    @JvmField
    public var q = 0
    @JvmField
    public var r = 0

    public abstract fun e(): Array<c_2<Any>?>
    public abstract fun d(): c_2<Any>

    /**
     * Grows only when q, the count of taken slots, reaches the array length; doubling leaves the
     * new half null.
     */
    public fun c(): c_2<Any> = synchronized(this) {
        val current = p
        // create the slot array lazily and double it once every slot is taken
        val slots = if (current == null) {
            e().also { p = it }
        } else if (q >= current.size) {
            current.copyOf(2 * current.size).also { p = it }
        } else {
            current
        }
        var index = r
        var slot: c_2<Any>
        do {
            // Null entries, including those left by doubling, are filled from d() on first visit.
            slot = slots[index] ?: d().also { slots[index] = it }
            if (++index >= slots.size) index = 0
        } while (!slot.a(this)) // stop once a free slot has been allocated
        // The next search starts just after the slot handed out.
        r = index
        q++
        slot
    }

    public fun f(slot: c_2<*>) {
        // Returned continuations are resumed after the lock is released; null entries are skipped.
        synchronized(this) {
            q--
            if (q == 0) r = 0
            (slot as c_2<Any>).b(this)
        }.forEach { if (it != null) it.resume(Unit) }
    }
}
