package tw.com.norsatix.norsatix.view

import tw.com.norsatix.norsatix.data.search.ShoppingSearchResultFilterCategory

/**
 * One category of ShoppingMallFilterSheet: its options show as chips when several may be picked
 * (isChipGroup), else as radio buttons.
 */
data class FilterCategoryItem(
    val key: String,
    val title: String,
    val isChipGroup: Boolean,
    val options: List<FilterOptionItem>,
)

/** One option of a category; productCount is how many products it matches. */
data class FilterOptionItem(
    val label: String,
    val value: String,
    val productCount: Int,
)

/** The category as the filter sheet shows it; its value is the key of its filter items. */
fun ShoppingSearchResultFilterCategory.toFilterCategoryItem() = FilterCategoryItem(
    key = value,
    title = title,
    isChipGroup = isMultipleChoice,
    options = options.map { FilterOptionItem(it.name, it.value, it.productCount ?: 0) },
)
