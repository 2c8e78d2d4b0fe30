/*
 * One product in the mall list, mapped from JSON keys through @Json. Prices are kept as strings,
 * sold count is an Int, rating a Float and hide_price a Boolean. All fields are non-null.
 */
package tw.com.norsatix.norsatix.entity.mall

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingMallProductEntity(
    @Json(name = "id") val id: String,
    @Json(name = "desc") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "url") val url: String,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "price") val price: String,
    @Json(name = "title") val title: String,
    @Json(name = "total_sold_count") val totalSoldCount: Int,
    @Json(name = "review_rating") val rating: Float,
    @Json(name = "hide_price") val isHidePrice: Boolean
)
