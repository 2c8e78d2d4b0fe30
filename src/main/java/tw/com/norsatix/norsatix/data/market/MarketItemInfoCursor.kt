/*
 * Moshi model of a paging cursor with a required count and next string.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketItemInfoCursor(
    @Json(name = "count")
    val count: Int,
    @Json(name = "next")
    val next: String
)
