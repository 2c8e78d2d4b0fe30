package app.product

import app.productcard2.LargeProductCard
import app.productcard2.MediumProductCard
import app.productcard2.SmallProductCard
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity

/**
 * The large (two a row) card of a market product. The card's category is the product's first
 * branch, main and sub category; a product with more than one option shows the option picker.
 */
fun MarketProductCardV3Entity.toProductCardItem(groupBuyId: String = "", rank: Int? = null): LargeProductCard =
    LargeProductCard(
        id.toString(), groupBuyId, categoryOf(this), name, brand?.name ?: "", price, link, images, options,
        options.size > 1, isAdult, overlayImage, cashback, promotionText, badges, soldCount, rank, "", 0L
    )

/** The medium card of a market product (the ranking rows), filled as the large one. */
fun MarketProductCardV3Entity.toMediumProductCard(groupBuyId: String = "", rank: Int? = null): MediumProductCard =
    MediumProductCard(
        id.toString(), groupBuyId, categoryOf(this), name, brand?.name ?: "", price, link, images, options,
        isAdult, overlayImage, cashback, promotionText, badges, soldCount, rank, options.size > 1
    )

/** The small card of a market product (the product page's similar items), filled as the large one. */
fun MarketProductCardV3Entity.toSmallProductCard(): SmallProductCard =
    SmallProductCard(
        id.toString(), categoryOf(this), name, brand?.name ?: "", price, link, images, options,
        options.size > 1, isAdult, overlayImage, cashback, promotionText, badges, soldCount
    )

private fun categoryOf(entity: MarketProductCardV3Entity): CategoryV3 =
    CategoryV3(
        entity.branches.firstOrNull() ?: CategoryItemV2.EMPTY,
        entity.mainCategories.firstOrNull() ?: CategoryItemV2.EMPTY,
        entity.subCategories.firstOrNull() ?: CategoryItemV2.EMPTY
    )
