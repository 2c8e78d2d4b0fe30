/*
 * Carries paging and query details and exposes the page range through Bounds.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.link.Bounds

/**
 * currentPage and lastPage are non-null without defaults, so parsing fails if either key is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class SearchProductsResultMeta(
    @Json(name="current_page") val currentPage: Int,
    @Json(name="last_page") val lastPage: Int,
    @Json(name="hit_count") val hitCount: Int? = null,
    @Json(name="query_id") val queryId: String? = null,
    @Json(name="index") val index: String? = null,
    @Json(name="parse_query") val parseQuery: List<String>? = null,
) : Bounds {
    // The page range runs from the current page to the last page.
    override fun getMin() = currentPage

    /**
     * On page 3 of 10, getMin gives 3 and getMax gives 10.
     */
    override fun getMax() = lastPage
}
