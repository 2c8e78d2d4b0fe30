/*
 * Wraps the list of product options stored under the JSON key data.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketItemProductOptionInfo(
    @Json(name = "data") val optionList: List<MarketItemProductOption>
)
