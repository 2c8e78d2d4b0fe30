/*
 * A banner entry with three required strings. Moshi codegen generates its JSON adapter, and
 * Serializable lets it travel through Java serialization.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromoteBannerItem(
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "url")
    val url: String
) : Serializable
