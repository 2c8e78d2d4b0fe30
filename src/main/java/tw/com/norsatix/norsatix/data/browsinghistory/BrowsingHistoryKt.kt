/*
 * Converts a stored browsing-history entry into the group-buy or product model so it can be shown
 * like live data, filling the fields the entry lacks with fixed defaults. Both converters take the
 * price info and badges from the caller, reuse the single imageUrl for every Image argument, and
 * reuse link for both LinkV2 arguments.
 */
@file:JvmName("BrowsingHistoryKt")

package tw.com.norsatix.norsatix.data.browsinghistory

import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.badge.toBadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyInfo
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOptionV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.priceOf

/**
 * The review info keeps only the rating, with null and 0 for its other fields; useGroupBuyApi
 * picks 1L or Long.MAX_VALUE for the eighth argument.
 */
fun BrowsingHistory.toGroupBuyInfo(
    richPriceInfo: RichPriceInfo,
    badgeList: List<BadgeV2>,
    useGroupBuyApi: Boolean
): GroupBuyInfo {

    return GroupBuyInfo(
        id,
        title,
        description,
        richPriceInfo,
        ReviewInfo(rating, null, 0),
        Image(imageUrl, imageUrl, imageUrl, imageUrl),
        LinkV2(link, link),
        if (useGroupBuyApi) 1L else Long.MAX_VALUE,
        false,
        0,
        badgeList
    )
}

/**
 * Builds a product with exactly one option, which reuses the entry's id and title, gets 0 when
 * useGroupBuyApi is set and 1 otherwise, and is priced by priceOf on the given price info; badges
 * are converted with toBadgeV3.
 */
fun BrowsingHistory.toProduct(
    richPriceInfo: RichPriceInfo,
    badgeList: List<BadgeV2>,
    useGroupBuyApi: Boolean
): Product {

    return Product(
        id,
        "1",
        CategoryV2.EMPTY,
        title,
        String.empty(),
        richPriceInfo,
        LinkV2(link, link),
        Image(imageUrl, imageUrl, imageUrl, imageUrl),
        listOf(
            ProductOptionV2(
                id,
                title,
                if (useGroupBuyApi) 0 else 1,
                richPriceInfo.priceOf()
            )
        ),
        badgeList.map { it.toBadgeV3() },
        String.empty(),
        0L
    )

}
