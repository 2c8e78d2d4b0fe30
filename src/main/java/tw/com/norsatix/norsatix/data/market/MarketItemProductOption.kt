/*
 * Holds one purchasable option of a market product, read from JSON: id, size, purchase limit and a
 * price, the only property that accepts null.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tw.com.norsatix.norsatix.data.priceInfo.PriceInfoOld

@JsonClass(generateAdapter = true)
data class MarketItemProductOption(
   @Json(name = "id") val id: String,
    @Json(name = "size") val size: String,
    @Json(name = "purchase_limit") val purchaseLimit: Int,
    @Json(name = "price") val price: PriceInfoOld?
)
