/*
 * Holds an API response whose "data" is a single T, with optional tracking_data, page_meta and
 * meta maps that default to null.
 */
package tw.com.norsatix.norsatix.api.result

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSingleDataResult<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "tracking_data")
    val trackingData: Map<String, String>? = null,
    @Json(name = "page_meta")
    val pageMeta: Map<String, Any>? = null,
    @Json(name = "meta")
    val meta: Map<String, Any>? = null
)
