/*
 * A filter item whose key is always "sort", with productCount left at 0.
 */
package tw.com.norsatix.norsatix.data.filter

class SortFilterItem(value: String) : FilterItem(KEY, value) {
    companion object {
        const val KEY = "sort"
    }
}
