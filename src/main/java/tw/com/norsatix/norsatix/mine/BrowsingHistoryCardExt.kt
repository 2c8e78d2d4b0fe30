@file:JvmName("BrowsingHistoryCardExt")

package tw.com.norsatix.norsatix.mine

import app.link.CategoryType
import app.link.Destination
import app.link.ExtendedLinkInfo
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyInfo
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.RichPriceInfo

/**
 * The history's product in the form the product card views bind: the one image as a list,
 * several options mark a multi-option product, and no sold count is known.
 */
fun Product.toCardProduct(): product.Product = product.Product(
    id,
    groupBuyId,
    category as? CategoryType ?: CategoryV3.EMPTY,
    title,
    brand,
    priceInfo as? ExtendedLinkInfo ?: RichPriceInfo.ZERO,
    link as? Destination ?: LinkV2(link.path, link.url),
    listOf(images),
    optionInfoList,
    optionInfoList.size > 1,
    false,
    badgeList,
    promotionText,
    0
)

/** The history's group buy in the form the group-buy card views bind. */
fun GroupBuyInfo.toCardGroupBuyInfo(): app.groupbuy6.GroupBuyInfo = app.groupbuy6.GroupBuyInfo(
    id, title, description, link, priceInfo, review, image, badgeList, endTime, itemSoldCount
)
