/*
 * Holds one page of shopping-mall data: title, next page number, URL, path and product list, each
 * taken from the JSON key named in its @Json annotation.
 */
package tw.com.norsatix.norsatix.entity.mall

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingMallEntity(
    @Json(name = "title") val title: String,
    @Json(name = "next_page") val nextPage: Int,
    @Json(name = "url") val url: String,
    @Json(name = "path") val path: String,
    @Json(name = "products") val productList: List<ShoppingMallProductEntity>
)
