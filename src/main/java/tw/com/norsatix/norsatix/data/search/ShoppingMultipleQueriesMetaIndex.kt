/*
 * Holds the paging and hit-count metadata for one search index, with each property mapped to its
 * snake_case JSON key for Moshi.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingMultipleQueriesMetaIndex(
    @Json(name = "current_page") val currentPage: Int,
    @Json(name = "last_page") val lastPage: Int,
    @Json(name = "hit_count") val hitCount: Int,
    @Json(name = "query_id") val queryId: String,
    @Json(name = "index") val index: String
)
