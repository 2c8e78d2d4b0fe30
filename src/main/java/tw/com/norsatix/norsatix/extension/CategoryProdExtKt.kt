@file:JvmName("CategoryProdExtKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOption
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryProd

/**
 * The product card of a market category page's product: its cart-button options (each at the
 * product's price), its price, link, images and badges, as the other market cards show them.
 */
fun CategoryProd.toProduct(): Product {
    val priceInfo = price
    val optionPrice = PriceInfo(
        priceInfo?.price.orEmpty(), priceInfo?.originalPrice.orEmpty(), null, priceInfo?.currency ?: "TWD"
    )
    val pictures = images
    return Product(
        id = id.orEmpty(),
        groupBuyId = Product.DEFAULT_GROUP_BUY_ID,
        category = category ?: CategoryV3.EMPTY,
        title = title.orEmpty(),
        brand = brand.orEmpty(),
        priceInfo = RichPriceInfo(
            priceInfo?.price.orEmpty(), priceInfo?.originalPrice.orEmpty(), null,
            priceInfo?.currency ?: "TWD", priceInfo?.suffix.orEmpty(), priceInfo?.specialTextOrEmpty.orEmpty()
        ),
        link = link ?: Link("", ""),
        images = if (pictures == null) {
            Image.EMPTY
        } else {
            Image(
                pictures.defaultImage.orEmpty(), pictures.small.orEmpty(), pictures.medium.orEmpty(),
                pictures.large.orEmpty()
            )
        },
        optionInfoList = shoppingCartButton?.data.orEmpty().map {
            ProductOption(it.id.orEmpty(), it.size.orEmpty(), it.purchaseLimit, optionPrice)
        },
        badgeList = badges.orEmpty().map { BadgeV3(it.backgroundColor, it.textColor, it.text, "", "") },
        promotionText = promotionText.orEmpty(),
        endTime = 0L,
        description = description.orEmpty()
    )
}

/**
 * A product that one tap cannot simply add to the cart: an option of it is sold out (the option
 * dialog then offers the restock notice instead).
 */
val Product.isLimitedBuy: Boolean
    get() = optionInfoList.any { it.purchaseLimit <= 0 }
