@file:JvmName("SearchResultCardExtKt")

package tw.com.norsatix.norsatix.extension

import actions.ProductActions
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import status.ProductStatus
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOption
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity
import tw.com.norsatix.norsatix.view.productcard.ShoppingSearchResultProductCardView.ShoppingSearchResultProduct

/** Some option of the product can still be bought. */
val ProductActions.Product.isAvailable: Boolean
    get() = !ProductStatus.isSoldOut(this)

/** Clips the view to a rectangle with corners of the given radius (px). */
fun View.setRoundedCorners(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/**
 * The search-result card of a product hit. The card's category is the product's first branch, main
 * and sub category (as for the market cards); the hit is tracked with the search's query id and the
 * product id as its object id. A market product is not sold in a group buy of its own.
 */
fun MarketProductCardV3Entity.toProductCard(queryId: String): ShoppingSearchResultProduct =
    ShoppingSearchResultProduct(
        id = id.toString(),
        groupBuyId = Product.DEFAULT_GROUP_BUY_ID,
        category = CategoryV3(
            branches.firstOrNull() ?: CategoryItemV2.EMPTY,
            mainCategories.firstOrNull() ?: CategoryItemV2.EMPTY,
            subCategories.firstOrNull() ?: CategoryItemV2.EMPTY
        ),
        title = name,
        brand = brand?.name ?: "",
        priceInfo = price.toRichPriceInfo(),
        link = Link(link.path, link.url),
        images = images,
        optionInfoList = options.map { ProductOption(it.id, it.name, it.purchaseLimit, it.priceInfo) },
        isMultipleOptions = options.size > 1,
        isAdult = isAdult,
        campaignText = promotionText,
        endTime = 0L,
        queryId = queryId,
        objectId = id.toString(),
        badgeList = badges.map { BadgeV3(it.backgroundColor, it.textColor, it.text, it.type, it.borderColor) }
    )

fun PriceInfo.toRichPriceInfo(): RichPriceInfo = RichPriceInfo(price, originPrice, discount, currency, "", "")
