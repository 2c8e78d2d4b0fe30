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
  val id: String, val title: String, val description: String,
  @Json(name = "price") val priceInfo: RichPriceInfo,
  val review: ReviewInfo?, val image: Image, val link: LinkV2,
  // In Unix Time unit.
  @Json(name = "end_date") val endDate: Long, @Json(name = "is_adult") val isAdult: Boolean,
  @Json(name = "item_sold_count") val itemSoldCount: Int
)

/**
 * Every field is copied unchanged except endDate. It goes through unixTimeToTimeMillis and is
 * stored as endTime.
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
