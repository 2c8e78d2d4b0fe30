@file:JvmName("MarketProductExtKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.data.market.MarketItemProduct
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOption
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity

/**
 * The product card of a brand page item (a product row of the item list). The old price shape has
 * no discount or currency; an option without a price of its own takes the product's price. A
 * market product is not sold in a group buy of its own.
 */
fun MarketItemProduct.toProduct(): Product =
    Product(
        id = id,
        groupBuyId = Product.DEFAULT_GROUP_BUY_ID,
        category = category,
        title = title,
        brand = brand,
        priceInfo = RichPriceInfo(price.price, price.originPrice, "", "", "", ""),
        link = Link(linkInfo.path, linkInfo.url),
        images = image,
        optionInfoList = option.optionList.map {
            val optionPrice = it.price ?: price
            ProductOption(it.id, it.size, it.purchaseLimit, PriceInfo(optionPrice.price, optionPrice.originPrice, "", ""))
        },
        badgeList = badges.map { BadgeV3(it.backgroundColor, it.textColor, it.text, "", "") },
        promotionText = promotionText.orEmpty(),
        endTime = 0L,
        description = description
    )

/**
 * The product card of a brand page subject's product: its first branch, main and sub category and
 * its first image, as the other market cards show them.
 */
fun MarketProductCardV3Entity.toProduct(): Product =
    Product(
        id = id.toString(),
        groupBuyId = Product.DEFAULT_GROUP_BUY_ID,
        category = CategoryV3(
            branches.firstOrNull() ?: CategoryItemV2.EMPTY,
            mainCategories.firstOrNull() ?: CategoryItemV2.EMPTY,
            subCategories.firstOrNull() ?: CategoryItemV2.EMPTY
        ),
        title = name,
        brand = brand?.name ?: "",
        priceInfo = RichPriceInfo(price.price, price.originPrice, price.discount, price.currency, "", ""),
        link = Link(link.path, link.url),
        images = images.firstOrNull() ?: Image.EMPTY,
        optionInfoList = options.map { ProductOption(it.id, it.name, it.purchaseLimit, it.priceInfo) },
        badgeList = badges.map { BadgeV3(it.backgroundColor, it.textColor, it.text, it.type, it.borderColor) },
        promotionText = promotionText.orEmpty(),
        endTime = 0L
    )
