/*
 * A bounded stack of object references backed by a fixed array; size counts the filled slots
 * starting at index 0, acquire hands back the most recently stored item, and release refuses an
 * instance that is already held.
 */
package app.pool

open class FixedPool : Pool {
    @JvmField
    var size = 0

    @JvmField
    val pool: Array<Any?>

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        pool = arrayOfNulls(256)
    }

    /**
     * Unlike release, this skips the duplicate check and drops the item without any signal once
     * the array is full.
     */
    fun store(item: Any?) {
        if (size >= pool.size) {
            return
        }

        pool[size] = item
        size++
    }

    override fun release(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val instance = pool[lastIndex]
            pool[lastIndex] = null
            size--
            return instance
        }
        return null
    }

}
