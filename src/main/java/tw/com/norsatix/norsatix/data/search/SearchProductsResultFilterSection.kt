/*
 * Describes a grouped filter: one title over several section items, each with its own options.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Passes 0 and "section" to the base constructor.
 */
@JsonClass(generateAdapter = true)
data class SearchProductsResultFilterSection(
    @Json(name="section_title") val sectionTitle: String? = null,
    @Json(name="sections") val sections: List<SearchProductsResultFilterSectionItem>? = null,
): SearchProductsResultFilter(0, "section")
