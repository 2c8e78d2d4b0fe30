/*
 * Read-only shape shared by group-buy entries: id, display text, link, optional price, review and
 * image, sold count, adult flag, and end time.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo

interface IGroupBuy {
    val id: String
    val title: String
    val description: String
    val link: LinkV2
    val priceInfo: RichPriceInfo?
    val itemSoldCount: Int
    val review: ReviewInfo?
    val image: Image?
    val isAdult: Boolean
    val endTime: Long
}
