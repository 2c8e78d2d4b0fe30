/*
 * Copies a collection into an array, taking size as a first guess but trusting the iterator, so a
 * collection that grows or shrinks during the copy still yields exactly the elements iterated.
 * toArray returns a new array, or the shared EMPTY when nothing is found. toArrayInto fills the
 * caller's array when it is large enough, otherwise it allocates one of the same component type.
 */
package app.kotlin

/**
 * A single shared zero-length array, so empty results allocate nothing.
 */
val EMPTY: Array<Any?> = emptyArray<Any?>()

fun Collection<*>.toArray(): Array<out Any?> {
    val size = size;
    if (size == 0) {
        return EMPTY
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        return EMPTY
    }
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result.set(index++, iterator.next())
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grows by about half. For example, index 10 gives (30 + 1) >>> 1 = 15. If the sum
            // overflows or fails to exceed index, the capacity falls back to Int.MAX_VALUE - 2, or
            // to OutOfMemoryError once index already reaches that limit.
            val newSize = (index * 3).plus(1).ushr(1)
            val capacity =
                if (newSize > index) newSize else if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2
            result = result.copyOf(capacity)
        } else if (!iterator.hasNext()) {
            // The iterator ran out early, so the array is trimmed to the number of elements
            // actually read.
            return result.copyOf(index)
        }
    }

}

fun Collection<*>.toArrayInto(reuse: Array<Any?>): Array<out Any?> {
    val size = size;
    if (size == 0) {
        // An empty collection still marks slot 0 with null, so the caller can see that no data
        // follows.
        if (reuse.isNotEmpty()) {
            reuse[0] = null
        }
        return reuse
    }

    var index = 0
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (reuse.isNotEmpty()) {
            reuse[0] = null
        }
        return reuse
    }

    // The caller's array is reused only when the reported size fits in it.
    var result: Array<Any?> = if (size <= reuse.size) {
        reuse
    } else {
        java.lang.reflect.Array.newInstance(reuse.javaClass.componentType, size) as Array<Any?>
    }

    while (true) {
        result.set(index++, iterator.next())
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            val newSize = (index * 3).plus(1).ushr(1)
            val capacity =
                if (newSize > index) newSize else if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2
            result = result.copyOf(capacity)
        } else if (!iterator.hasNext()) {
            if (result !== reuse) {
                return result.copyOf(index)
            }
            // A null placed right after the last element marks where the data ends. For example, a
            // reuse array of length 5 holding 3 elements gets reuse[3] = null.
            reuse[index] = null
            return reuse
        }
    }

}
