/*
 * Moshi model of a page of market products: a product list that may be absent, plus required
 * metadata.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketItemInfo(
    @Json(name = "data")
    val productList: List<MarketItemProduct>?,
    @Json(name = "meta")
    val meta: MarketItemInfoMeta
)
