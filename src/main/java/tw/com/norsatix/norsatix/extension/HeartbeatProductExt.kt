package tw.com.norsatix.norsatix.extension

import android.content.Context
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatDataInfo

/**
 * A heartbeat buy-now entry as a product card of the given group buy. The entry has no end time,
 * so it is 0; its badges carry no type or border colour, so those are empty.
 */
fun HeartbeatDataInfo.toProduct(groupBuyId: String): Product = Product(
    id,
    groupBuyId,
    category ?: CategoryV2.EMPTY,
    title,
    brand.orEmpty(),
    RichPriceInfo(price.getPriceOrEmpty(), price.getOriginalPriceOrEmpty(), null, price.getCurrency(), price.getSuffixOrEmpty(), price.getSpecialTextOrEmpty()),
    link ?: LinkV2.EMPTY,
    images,
    options.orEmpty(),
    badges.map { BadgeV3(it.backgroundColor, it.textColor, it.text, "", "") },
    promotionText,
    0L,
    description
)

/**
 * The side of a square image in a grid of spanCount columns across the screen: the screen width
 * less the start and end padding and the gaps between columns, split evenly (px).
 */
fun gridImageSize(context: Context, startPadding: Int, endPadding: Int, spacing: Int, spanCount: Int): Int =
    (context.screenWidth - startPadding - endPadding - spacing * (spanCount - 1)) / spanCount
