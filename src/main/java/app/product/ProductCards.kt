package app.product

import app.groupbuy4.ItemGroupEntity
import app.groupbuy4.ProductBadgeEntity
import app.groupbuy4.ProductBundle
import app.groupbuy4.ProductCategoryEntity
import app.groupbuy4.ProductImageEntity
import app.groupbuy4.ProductOptionEntity
import app.groupbuy6.GroupBuyItemGroup
import app.productcard2.LargeProductCard
import app.productcard2.MediumProductCard
import app.productcard2.SmallProductCard
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.badge.TypeBadge
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.image.OverlayImage
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo
import tw.com.norsatix.norsatix.data.product.ProductOptionV3
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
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

/**
 * A group buy's stored item group (GroupBuyTask kind 5) as the group the group-buy page and the
 * gallery read: the group row's id, title and type, and each stored product as a large card.
 */
fun ItemGroupEntity.toItemGroup(): GroupBuyItemGroup =
    GroupBuyItemGroup(
        itemGroupPart.groupId, itemGroupPart.title, itemGroupPart.type,
        ArrayList(productList.map { (it as ProductBundle).toProductCardItem() })
    )

/**
 * The large card of a stored group-buy product, read back from the rows GroupBuyTask writes: the
 * product row and its badge, option, image and category rows. The rows keep no brand, so the
 * brand is the first branch's name, as the older layer's GetGroupBuyItemCase reads it.
 */
fun ProductBundle.toProductCardItem(): LargeProductCard {
    val options = optionalList.map { row ->
        val option = row as ProductOptionEntity
        ProductOptionV3(
            option.optionId, option.name, option.purchaseLimit,
            with(option.price) { PriceInfo(price, originPrice, discountPrice, currency) },
            option.deliveryInfo?.let { ProductDeliveryInfo(it.title, it.description) }
        )
    }
    val branch = branchList.firstOrNull() as ProductCategoryEntity?
    return LargeProductCard(
        product.productId, product.groupBuyId,
        CategoryV3(categoryItemOf(branch), categoryItemOf(mainCategoryList.firstOrNull()), categoryItemOf(subCategoryList.firstOrNull())),
        product.title, branch?.name.orEmpty(),
        with(product.richPriceInfoEntity) { RichPriceInfo(price, originPrice, discountPrice, currency, suffix, specialText) },
        LinkV2(product.linkEntity.path, product.linkEntity.url),
        imageList.map { with(it as ProductImageEntity) { Image(defaultImage, small, medium, large) } },
        options, options.size > 1, product.isAdult,
        product.overlayImage?.let {
            OverlayImage(with(it.image) { Image(defaultImage, smallImage, mediumImage, largeImage) }, it.text)
        },
        product.cashback, product.promotionText,
        badgeList.map {
            with(it as ProductBadgeEntity) { TypeBadge(type, text, textColor, backgroundColor, borderColor, icon) }
        },
        product.itemSoldCount, null, product.campaignText, product.endTime
    )
}

private fun categoryItemOf(row: Any?): CategoryItemV2 =
    (row as ProductCategoryEntity?)?.let { CategoryItemV2(it.id, it.name) } ?: CategoryItemV2.EMPTY
