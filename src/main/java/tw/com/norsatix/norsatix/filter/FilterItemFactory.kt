package tw.com.norsatix.norsatix.filter

import tw.com.norsatix.norsatix.data.filter.FilterItem

/**
 * Builds the filter item for one value of a filter group, as read from a link's query.
 */
object FilterItemFactory {
    fun create(groupName: String, value: String, productCount: Int = 0): FilterItem =
        FilterItem(groupName, value, productCount)
}
