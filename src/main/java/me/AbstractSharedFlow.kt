package me

import kotlin.coroutines.resume

public abstract class AbstractSharedFlow {
    @JvmField
    public var slots: Array<c_2<Any>?>? = null
    @JvmField
    public var nCollectors = 0
    @JvmField
    public var nextIndex = 0

    public abstract fun createSlotArray(): Array<c_2<Any>?>
    public abstract fun createSlot(): c_2<Any>

    /**
     * Grows only when nCollectors, the count of taken slots, reaches the array length; doubling leaves the
     * new half null.
     */
    public fun allocateSlot(): c_2<Any> = synchronized(this) {
        val current = slots
        // create the slot array lazily and double it once every slot is taken
        val slots = if (current == null) {
            createSlotArray().also { slots = it }
        } else if (nCollectors >= current.size) {
            current.copyOf(2 * current.size).also { slots = it }
        } else {
            current
        }
        var index = nextIndex
        var slot: c_2<Any>
        do {
            // Null entries, including those left by doubling, are filled from createSlot() on first visit.
            slot = slots[index] ?: createSlot().also { slots[index] = it }
            if (++index >= slots.size) index = 0
        } while (!slot.a(this)) // stop once a free slot has been allocated
        // The next search starts just after the slot handed out.
        nextIndex = index
        nCollectors++
        slot
    }

    public fun freeSlot(slot: c_2<*>) {
        // Returned continuations are resumed after the lock is released; null entries are skipped.
        synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            (slot as c_2<Any>).b(this)
        }.forEach { if (it != null) it.resume(Unit) }
    }
}
