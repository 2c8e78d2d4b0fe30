/*
 * Wraps an API list response: a required data list plus tracking, page and meta maps that default
 * to null when absent.
 */
package tw.com.norsatix.norsatix.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDataResult<T>(
    @Json(name = "data") val data: List<T>,
    @Json(name = "tracking_data") val trackingData: Map<String, String>? = null,
    @Json(name = "page_meta") val pageMeta: Map<String, Any>? = null,
    @Json(name = "meta") val meta: Map<String, Any>? = null
)
