package mappers

import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.FilterOptionItem

/** The mall category as the filter dialog shows it; its value is the key of its filter items (no product counts). */
fun ShoppingMallFilterCategory.toFilterItem() = FilterCategoryItem(
    key = value,
    title = title,
    isChipGroup = isMultipleChoice,
    options = options.map { FilterOptionItem(it.name, it.value, 0) },
)
