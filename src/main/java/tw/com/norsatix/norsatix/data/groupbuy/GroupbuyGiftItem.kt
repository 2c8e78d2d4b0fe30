/*
 * Describes a gift product read from JSON: id, name, small and large image URLs, original price
 * and number, each one a required string.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupbuyGiftItem(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "small_image_url") val smallImageUrl: String,
    @Json(name = "large_image_url") val largeImageUrl: String,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "number") val number: String
) : Serializable
