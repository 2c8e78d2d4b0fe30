/*
 * Holds the data a market brand page is built from, read from JSON by a Moshi-generated adapter:
 * the brand, its review summary, breadcrumbs and optional group-buy, top-sale category and subject
 * lists, with a missing item_sold_count read as 0.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink
import tw.com.norsatix.norsatix.data.review.ReviewInfo

@JsonClass(generateAdapter = true)
data class MarketBrandInfo(
    @Json(name = "brand") val brand: MarketInfoBrand,
    @Json(name = "item_sold_count") val itemSoldCount: Int = 0,
    @Json(name = "review") val review: ReviewInfo,
    @Json(name = "breadcrumbs") val breadcrumbs: List<NamedNullableLink>,
    @Json(name = "groupbuy") val groupBuyInfo: MarketGroupBuyInfo?,
    @Json(name = "top_sale_categories") val topSaleCategories: List<MarketTopSaleCategory>?,
    @Json(name = "subjects") val subjects: List<MarketSubject>?
)
