/*
 * Holds the required cursor for the "meta" object.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketItemInfoMeta(

    @Json(name = "cursor")
    val cursor: MarketItemInfoCursor

)
