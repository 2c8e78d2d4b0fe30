/*
 * Holds one filter inside a section, with the same fields as SearchProductsResultFilterNormal but
 * not extending SearchProductsResultFilter.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so absent keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class SearchProductsResultFilterSectionItem(
    @Json(name="filter_title") val filterTitle: String? = null,
    @Json(name="filter_key") val filterKey: String? = null,
    @Json(name="options_type") val _optionsType: String? = null,
    @Json(name="options") val options: List<SearchProductsResultFilterOption>? = null
)
