/*
 * Carries one group-buy result card from a shopping search. It implements IGroupBuy and adds
 * objectId, coverMask and queryId beyond that interface's members.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo

/**
 * As a plain class, two cards compare equal only when they are the same instance.
 */
class ShoppingSearchGroupBuyCard(
    override val id: String,
    val objectId: String,
    override val title: String,
    override val description: String,
    override val priceInfo: RichPriceInfo?,
    override val review: ReviewInfo?,
    override val image: Image,
    override val link: LinkV2,
    override val endTime: Long,
    override val isAdult: Boolean,
    val coverMask: String,
    override val itemSoldCount: Int,
    val queryId: String
) : IGroupBuy
