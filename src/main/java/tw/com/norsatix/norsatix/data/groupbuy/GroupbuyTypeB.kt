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
 * Entries from badges come first, aligned left, then entries from rectangleBadges, aligned right.
 * A null list adds nothing, so the result can be empty but never null.
 */
fun GroupBuyProduct.convertToBadgeV2() = mutableListOf<BadgeV2>().apply {
    addAll(
        badges?.map {
            BadgeV2(
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
                text = it.text,
                alignment = "left"
            )
        } ?: listOf()
    )
    addAll(
        rectangleBadges?.map {
            BadgeV2(
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
                text = it.text,
                alignment = "right"
            )
        } ?: listOf()
    )
}

/**
 * This keeps the same order and alignment as convertToBadgeV2, and style is always the same fixed
 * value.
 */
fun GroupBuyProduct.convertToBadgeV3() = mutableListOf<BadgeV3>().apply {
    addAll(
        badges?.map {
            BadgeV3(
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
                text = it.text,
                alignment = "left",
                style = ""
            )
        } ?: listOf()
    )
    addAll(
        rectangleBadges?.map {
            BadgeV3(
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
                text = it.text,
                alignment = "right",
                style = ""
            )
        } ?: listOf()
    )
}

/**
 * itemEndTime goes through unixTimeToTimeMillis once here. toProduct stores its argument
 * unchanged, so the conversion must not be repeated.
 */
fun GroupBuyProductGroup.toGroupInfo(groupBuyId: String, itemEndTime: Long): GroupBuyInfo<Product> {
    return GroupBuyInfo(
        groupTitle = title,
        items = items.map { it.toProduct(groupBuyId, itemEndTime.unixTimeToTimeMillis()) }
    )
}

/**
 * A null brand, price, link part or promotion becomes String.empty(). The currency is always
 * "TWD".
 */
fun GroupBuyProduct.toProduct(groupBuyId: String, itemEndTime: Long) =
    Product(
        id = id,
        groupBuyId = groupBuyId,
        categoryId = category,
        title = title,
        brandName = brand ?: String.empty(),
        priceInfo = PriceInfo(
            salePrice = price.salePrice ?: String.empty(),
            listPrice = price.listPrice ?: String.empty(),
            currencyCode = "TWD"
        ).toRichPriceInfo(),
        link = LinkV2(path = link?.path ?: String.empty(), url = link?.url ?: String.empty()),
        images = images,
        options = shoppingCartBtnInfoList?.map { it.toProductOption() } ?: listOf(),
        badges = convertToBadgeV3(),
        promotionTitle = groupPromotion ?: String.empty(),
        itemEndTime = itemEndTime
    )

/**
 * The single price is used as both sale and list price, and unlike toProduct it is not passed
 * through toRichPriceInfo.
 */
fun ShoppingCartBtnInfo.toProductOption() =
    ProductOption(
        id = id,
        name = size,
        purchaseLimit = purchaseLimit,
        priceInfo = PriceInfo(
            salePrice = price.toString(),
            listPrice = price.toString(),
            currencyCode = "TWD"
        )
    )
