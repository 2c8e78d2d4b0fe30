package tw.com.norsatix.norsatix.search.viewmodel

import tw.com.norsatix.norsatix.data.filter.FilterItem

// Matches filter items that belong to the given category.
internal class CategoryIdMatcher(
    private val categoryId: String
) : (FilterItem) -> Boolean {

    /**
     * Exact, case-sensitive string equality between the item key and the category id.
     */
    override fun invoke(filter: FilterItem): Boolean = filter.key == categoryId

}
