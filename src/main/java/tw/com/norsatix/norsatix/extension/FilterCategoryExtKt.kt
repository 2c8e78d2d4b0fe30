@file:JvmName("FilterCategoryExtKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.search.ShoppingSearchResultFilterCategory

/** The categories the filter sheet can show: those with at least one option to pick. */
fun List<ShoppingSearchResultFilterCategory>.filterVisible(): List<ShoppingSearchResultFilterCategory> =
    filter { it.options.isNotEmpty() }
