/*
 * Describes one item record read from JSON. Each property is bound to its key through @Json. The
 * nullable types mark the keys that may be absent or null, and every other key must be present.
 * Serializable lets instances pass through Java serialization.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.ProductOptionV2
import tw.com.norsatix.norsatix.ec.badge.Badge

/**
 * generateAdapter = true ties this class to HeartbeatDataInfoJsonAdapter, which repeats these keys
 * and nullabilities by hand, so a change to a property here must be mirrored there.
 */
@JsonClass(generateAdapter = true)
data class HeartbeatDataInfo(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "brand") val brand: String?,
    @Json(name = "description") val description: String,
    @Json(name = "link") val link: LinkV2?,
    @Json(name = "path") val path: String?,
    @Json(name = "images") val images: Image,
    @Json(name = "price") val price: BasePriceInfo,
    @Json(name = "review_count") val reviewCount: Int?,
    @Json(name = "badges") val badges: List<Badge>,
    @Json(name = "rectangle_badges") val rectBadges: List<Badge>,
    @Json(name = "labels") val labels: List<String>,
    @Json(name = "options") val options: List<ProductOptionV2>?,
    @Json(name = "promotion_text") val promotionText: String,
    @Json(name = "category") val category: CategoryV2?
) : Serializable
