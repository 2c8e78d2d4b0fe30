/*
 * JSON envelope holding a typed data payload plus optional tracking and paging maps, nulls by
 * default.
 */
package tw.com.norsatix.norsatix.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSingleDataResult<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "tracking_data")
    val trackingData: Map<String, String>? = null,
    @Json(name = "page_meta")
    val pageMeta: Map<String, Any>? = null
)
