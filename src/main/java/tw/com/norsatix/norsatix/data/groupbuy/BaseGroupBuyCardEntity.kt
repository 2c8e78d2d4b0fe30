/*
 * Mirrors a group-buy card's snake_case JSON as Moshi reads it, and converts it into the
 * Parcelable BaseGroupBuyCard.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis

@JsonClass(generateAdapter = true)
data class BaseGroupBuyCardEntity(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "price") val priceInfo: RichPriceInfo,
    @Json(name = "review") val review: ReviewInfo?,
    @Json(name = "image") val image: Image,
    @Json(name = "link") val link: LinkV2,
    // In Unix Time unit.
    @Json(name = "end_date") val endDate: Long,
    @Json(name = "is_adult") val isAdult: Boolean,
    @Json(name = "item_sold_count") val itemSoldCount: Int
)

/**
 * Copies each field one to one except endDate. endDate is in Unix time and goes through
 * unixTimeToTimeMillis to fill endTime. The required price fills the card's nullable priceInfo.
 */
fun BaseGroupBuyCardEntity.toGroupBuyCard() = BaseGroupBuyCard(
    id = id,
    title = title,
    description = description,
    priceInfo = priceInfo,
    review = review,
    image = image,
    link = link,
    endTime = endDate.unixTimeToTimeMillis(),
    isAdult = isAdult,
    itemSoldCount = itemSoldCount
)
