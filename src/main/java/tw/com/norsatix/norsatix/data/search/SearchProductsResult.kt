/*
 * Wraps one search response: paging meta, filter list and product cards, each nullable so a
 * missing JSON key leaves null.
 */
package tw.com.norsatix.norsatix.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity

/**
 * pageMeta keeps the raw page_meta object as an untyped map.
 */
@JsonClass(generateAdapter = true)
data class SearchProductsResult(
    @Json(name="meta") val meta: SearchProductsResultMeta? = null,
    @Json(name="filter") val filter: List<SearchProductsResultFilter>? = null,
    @Json(name="data") val data: List<MarketProductCardV3Entity>? = null,
    @Json(name="page_meta") val pageMeta: Map<String, Any>? = null,
)
