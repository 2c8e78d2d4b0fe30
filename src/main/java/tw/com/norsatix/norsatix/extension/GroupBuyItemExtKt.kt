@file:JvmName("GroupBuyItemExtKt")

package tw.com.norsatix.norsatix.extension

import app.groupbuy6.GroupBuyInfo
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.newdata.mall.GroupBuyItem

/**
 * A mall group-buy item as a group-buy card. As in GroupBuyNewCategoryViewModel, the item carries
 * only a rating (review count 0), and a hidden price shows the hide-price text as its special text.
 */
fun GroupBuyItem.toGroupBuyInfo(): GroupBuyInfo {
    val richPriceInfo = RichPriceInfo(
        priceInfo.price,
        priceInfo.originPrice,
        priceInfo.discount,
        priceInfo.currency,
        String.empty(),
        if (isHidePrice) NorsaTixApp.appContext().getString(R.string.groupbuy_item_hide_price) else String.empty()
    )
    return GroupBuyInfo(
        activityTitle,
        productName,
        promotionText,
        link,
        richPriceInfo,
        ReviewInfo(rating, null, 0),
        coverImage,
        emptyList<Any>(),
        0L,
        buyerCount
    )
}
