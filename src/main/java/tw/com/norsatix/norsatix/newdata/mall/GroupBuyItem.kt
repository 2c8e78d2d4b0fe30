package tw.com.norsatix.norsatix.newdata.mall

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.PriceInfo

/**
 * One group buy of a shopping mall page. activityTitle holds the group buy's id, productName its
 * title and promotionText its description; buyerCount is the total sold count.
 */
data class GroupBuyItem(
    val activityTitle: String,
    val productName: String,
    val promotionText: String,
    val link: LinkV2,
    val coverImage: Image,
    val priceInfo: PriceInfo,
    val buyerCount: Int,
    val rating: Float,
    val isHidePrice: Boolean
)
