package tw.com.norsatix.norsatix.view

import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory

/**
 * Turns a mall filter category into the row the filter dialog shows. The category's value is the
 * key of its filter items; mall options carry no product count, so each counts 0.
 */
object FilterCategoryMapper {
    @JvmStatic
    fun toFilterCategoryItem(category: ShoppingMallFilterCategory) = FilterCategoryItem(
        key = category.value,
        title = category.title,
        isChipGroup = category.isMultipleChoice,
        options = category.options.map { FilterOptionItem(it.name, it.value, 0) },
    )
}
