package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory

/** A category's id is its "value" key, the key its selected FilterItems carry. */
val ShoppingMallFilterCategory.id: String
    get() = value

/** The categories the filter panel lists: those with at least one option to pick. */
fun List<ShoppingMallFilterCategory>.prepareForFilter(): List<ShoppingMallFilterCategory> =
    filter { it.options.isNotEmpty() }
