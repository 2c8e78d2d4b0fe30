/*
 * Wraps the JSON data field, a map of string keys to string-to-string maps.
 */
package tw.com.norsatix.norsatix.data.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingBranchMallAllTrackingDataResult(
    @Json(name = "data")
    val data: Map<String, Map<String, String>>
)
