@file:JvmName("ListExtKt")

package tw.com.norsatix.norsatix.extension

// A snapshot of the list, so later changes to the source list don't reach the copy.
fun <T> List<T>.copyList(): List<T> = ArrayList(this)

fun <T> Iterable<T>.notContains(element: T): Boolean = !contains(element)
