/*
 * Holds one group-buy listing as an immutable value: ten properties satisfy IGroupBuy, and a list
 * of badges is added on top.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo

/**
 * As a data class, equals, hashCode and copy cover all eleven constructor properties, badgeList
 * included.
 */
data class GroupBuyInfo(
    override val id: String,
    override val title: String,
    override val description: String,
    override val priceInfo: RichPriceInfo,
    override val review: ReviewInfo,
    override val image: Image,
    override val link: LinkV2,
    override val endTime: Long,
    override val isAdult: Boolean,
    override val itemSoldCount: Int,

    val badgeList: List<BadgeV2>,

    ) : IGroupBuy
