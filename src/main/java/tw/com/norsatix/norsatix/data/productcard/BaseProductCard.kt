/*
 * Holds one product card as read from JSON: identity, brand, title, sales count, price, image,
 * link, options and badges, with Moshi mapping each snake_case key to its property.
 */
package tw.com.norsatix.norsatix.data.productcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.ProductOptionV2

/**
 * Category, price, image and link may be null or absent, but the other six must be present and
 * non-null or the adapter throws. The class is open, yet its adapter only ever builds this base
 * class.
 */
@JsonClass(generateAdapter = true)
open class BaseProductCard(
    @Json(name = "id")
    val id: String,
    @Json(name = "brand_name")
    val brandName: String,
    @Json(name = "category")
    val category: CategoryV2?,
    @Json(name = "title")
    val title: String,
    @Json(name = "item_sold_count")
    val itemSoldCount: Int,
    @Json(name = "price")
    val priceInfo: PriceInfo?,
    @Json(name = "image")
    val images: Image?,
    @Json(name = "link")
    val link: LinkV2?,
    @Json(name = "options")
    val optionInfoList: List<ProductOptionV2>,
    @Json(name = "badges")
    val badgeList: List<BadgeV2>
)
