/*
 * Maps group-buy API models onto the shared Product, ProductOption and badge models. toGroupInfo
 * converts the group's end time once through unixTimeToTimeMillis and passes the result to
 * toProduct for each item. toProduct replaces missing strings with String.empty() and fixes the
 * currency as "TWD". Badges from the badges list are placed on the "left" and come first, followed
 * by rectangleBadges on the "right".
 */
package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.GroupBuyInfo
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOption
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.toRichPriceInfo

/**
 * A null list adds nothing. For example, two badges with a null rectangleBadges list give two
 * "left" entries.
 */
fun GroupBuyProduct.convertToBadgeV2() = mutableListOf<BadgeV2>().apply {
    addAll(
        badges?.map {
            BadgeV2(
                it.backgroundColor,
                it.textColor,
                it.text,
                "left"
            )
        } ?: listOf()
    )
    addAll(
        rectangleBadges?.map {
            BadgeV2(
                it.backgroundColor,
                it.textColor,
                it.text,
                "right"
            )
        } ?: listOf()
    )
}

/**
 * This builds the same list as convertToBadgeV2, with an empty fifth argument. toProduct uses this
 * version.
 */
fun GroupBuyProduct.convertToBadgeV3() = mutableListOf<BadgeV3>().apply {
    addAll(
        badges?.map {
            BadgeV3(
                it.backgroundColor,
                it.textColor,
                it.text,
                "left",
                ""
            )
        } ?: listOf()
    )
    addAll(
        rectangleBadges?.map {
            BadgeV3(
                it.backgroundColor,
                it.textColor,
                it.text,
                "right",
                ""
            )
        } ?: listOf()
    )
}

/**
 * The time conversion happens only here, so calling toProduct directly skips it and passes
 * itemEndTime through unchanged.
 */
fun GroupBuyProductGroup.toGroupInfo(groupBuyId: String, itemEndTime: Long): GroupBuyInfo<Product> {
    return GroupBuyInfo(
        title = title,
        products = items.map { it.toProduct(groupBuyId, itemEndTime.unixTimeToTimeMillis()) }
    )
}

/**
 * A null link becomes a LinkV2 with an empty path and an empty url. Null options give an empty
 * list.
 */
fun GroupBuyProduct.toProduct(groupBuyId: String, itemEndTime: Long) =
    Product(
        id = id,
        groupBuyId = groupBuyId,
        category = category,
        title = title,
        brand = brand ?: String.empty(),
        priceInfo = PriceInfo(
            price.salePrice ?: String.empty(),
            price.listPrice ?: String.empty(),
            String.empty(), "TWD"
        ).toRichPriceInfo(),
        link = LinkV2(link?.path ?: String.empty(), link?.url ?: String.empty()),
        images = images,
        optionInfoList = shoppingCartBtnInfoList?.map { it.toProductOption() } ?: listOf(),
        badgeList = convertToBadgeV3(),
        promotionText = groupPromotion ?: String.empty(),
        endTime = itemEndTime
    )

/**
 * The same price string fills both of the first two PriceInfo positions, and size becomes the
 * option name.
 */
fun ShoppingCartBtnInfo.toProductOption() =
    ProductOption(
        id = id,
        name = size,
        purchaseLimit = purchaseLimit,
        price = PriceInfo(
            price.toString(),
            price.toString(),
            String.empty(), "TWD"
        )
    )
