/*
 * Wraps an API response carrying a single, possibly null, data value and an optional tracking map.
 */
package tw.com.norsatix.norsatix.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNullableSingleDataResult<T>(
    @Json(name = "data") val data: T?,
    @Json(name = "tracking_data") val trackingData: Map<String, String>?
)
