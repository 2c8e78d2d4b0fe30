@file:JvmName("BrowsingHistoryListExtKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory

// A snapshot of the list, so later changes to the source list don't reach what was posted.
fun <T> copyToList(list: List<T>): List<T> = ArrayList(list)

// Whether the history (same id and type) is already in the list.
fun containsHistory(list: List<BrowsingHistory>, history: BrowsingHistory): Boolean = list.contains(history)
