/*
 * Models one subscribed item tagged by a type string, with the link, title, badges, price, sold
 * count and image shown for it.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo

@JsonClass(generateAdapter = true)
class UserSubscribe(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "link") val link: LinkV2,
    @Json(name = "title") val title: String,
    @Json(name = "badges") val badgeList: List<BadgeV2>,
    @Json(name = "closed_mask") val closedMaskText: String,
    @Json(name = "price") val price: RichPriceInfo,
    @Json(name = "item_sold_count") val itemSoldCount: Int,
    @Json(name = "image") val image: Image
) {
  // Two subscriptions are equal when they share id and type.
  override fun equals(other: Any?): Boolean {
    // super.equals is identity and only short-cuts the check; title, price and every other field
    // are ignored, so items differing only in price count as equal.
    return super.equals(other) || other is UserSubscribe && id == other.id && type == other.type
  }

  override fun hashCode(): Int {
    // Built from exactly the two fields equals compares, so equal instances always get equal
    // hashes.
    return id.hashCode() * 31 + type.hashCode()
  }

  /**
   * Named type values to compare against; nothing in the adapter checks type against them.
   */
  companion object {
    const val TYPE_GROUP_BUY = "groupbuy"
    const val TYPE_PRODUCT = "product"
  }
}
