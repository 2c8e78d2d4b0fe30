@file:JvmName("SetExtKt")

package tw.com.norsatix.norsatix.extension

/** True when the set does not hold the element. */
fun <T> Set<T>.isAbsent(element: T): Boolean = !contains(element)

/** A snapshot of the set; later changes to this set do not reach it. */
fun <T> Set<T>.copy(): Set<T> = HashSet(this)
