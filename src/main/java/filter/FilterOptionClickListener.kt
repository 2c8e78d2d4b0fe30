package filter

import app.market.filter.MarketFilterOption

/**
 * Told by a MarketFilterOptionsView when the user confirms the options of one filter group:
 * the group's key and the chosen options of each of its categories, by category key.
 */
interface FilterOptionClickListener {
    fun applyFilters(groupKey: String, selectedCategoryKeyToOptions: LinkedHashMap<String, List<MarketFilterOption>>)
}
