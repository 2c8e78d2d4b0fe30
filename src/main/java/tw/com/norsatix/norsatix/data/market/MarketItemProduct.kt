/*
 * Describes one market product as parsed from JSON, with nested category, link, image, price,
 * badge and cart-option objects. The @Json names map snake_case keys to properties, such as
 * "images" to image and "shopping_cart_button" to option.
 */
package tw.com.norsatix.norsatix.data.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.priceInfo.PriceInfoOld
import tw.com.norsatix.norsatix.ec.badge.Badge

/**
 * promotionText is the only nullable property, so every other key must be present and non-null
 * when parsing, including the three lists.
 */
@JsonClass(generateAdapter = true)
data class MarketItemProduct(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: CategoryV2,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "promotion_text") val promotionText: String?,
    @Json(name = "link") val linkInfo: LinkV2,
    @Json(name = "images") val image: Image,
    @Json(name = "review_count") val reviewCount: Int,
    @Json(name = "price") val price: PriceInfoOld,
    @Json(name = "badges") val badges: List<Badge>,
    @Json(name = "rectangle_badges") val rectangleBadges: List<Badge>,
    @Json(name = "labels") val labels: List<String>,
    @Json(name = "brand") val brand: String,
    @Json(name = "shopping_cart_button") val option: MarketItemProductOptionInfo,
)
