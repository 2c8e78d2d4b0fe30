/*
 * Describes a flat search filter: a keyed title with its options, every field nullable.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Passes 0 and "normal" to the base constructor, unlike the section variant, which passes
 * "section".
 */
@JsonClass(generateAdapter = true)
data class SearchProductsResultFilterNormal(
    @Json(name="filter_title") val filterTitle: String? = null,
    @Json(name="filter_key") val filterKey: String? = null,
    @Json(name="options_type") val _optionsType: String? = null,
    @Json(name="options") val options: List<SearchProductsResultFilterOption>? = null,
): SearchProductsResultFilter(0, "normal")
