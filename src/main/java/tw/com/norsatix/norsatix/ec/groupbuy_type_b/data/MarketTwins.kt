/*
 * Each extension builds one data.market object from the matching type-B model, and the nested ones
 * call the smaller converters. For example, a promotion list converts its data through
 * GroupbuyPromotionData.toMarket, which converts each of its gift details in turn.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProduct
import tw.com.norsatix.norsatix.data.groupbuy.GroupPromotionTypeB
import tw.com.norsatix.norsatix.data.groupbuy.GroupRecommendsTypeB
import tw.com.norsatix.norsatix.data.groupbuy.GroupbuyGiftDetail
import tw.com.norsatix.norsatix.data.groupbuy.GroupbuyPromotionData
import tw.com.norsatix.norsatix.data.groupbuy.PromoteBannerItem
import tw.com.norsatix.norsatix.data.market.GroupBuyRecommendItem
import tw.com.norsatix.norsatix.data.market.GroupbuyGiftItem
import tw.com.norsatix.norsatix.data.market.HeartbeatRelatedCategoriesInfo
import tw.com.norsatix.norsatix.data.product.BasePriceInfo as ProductBasePriceInfo
import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB as MarketGroupPromotionTypeB
import tw.com.norsatix.norsatix.data.market.GroupRecommendsTypeB as MarketGroupRecommendsTypeB
import tw.com.norsatix.norsatix.data.market.GroupbuyGiftDetail as MarketGroupbuyGiftDetail
import tw.com.norsatix.norsatix.data.market.GroupbuyPromotionData as MarketGroupbuyPromotionData
import tw.com.norsatix.norsatix.data.market.PromoteBannerItem as MarketPromoteBannerItem

/*
 * The type-B page's Kotlin models and the data.market models its Java floor views take are read
 * from the same JSON keys; these hand one over as the other, field by field.
 */

internal fun BasePriceInfo.toProductPrice(): ProductBasePriceInfo =
    ProductBasePriceInfo(getPrice(), getOriginalPrice(), getSuffix(), getSpecialText(), getCurrency())

/**
 * Threshold and availability are copied as they are, and the nested item is rebuilt as a
 * GroupbuyGiftItem from its id, name, both image urls, original price and number.
 */
internal fun GroupbuyGiftDetail.toMarket(): MarketGroupbuyGiftDetail = MarketGroupbuyGiftDetail(
    threshold, isAvailable,
    with(item) { GroupbuyGiftItem(id, name, smallImageUrl, largeImageUrl, originalPrice, number) }
)

/**
 * A null detail list stays null and does not become empty, and each present gift detail is
 * converted through the function above.
 */
internal fun GroupbuyPromotionData.toMarket(): MarketGroupbuyPromotionData =
    MarketGroupbuyPromotionData(id, type, title, ruleMessage, terms, detail?.map { it.toMarket() })

/**
 * Title and content are copied, and a promotion without data gets null data in its market twin.
 */
internal fun List<GroupPromotionTypeB>.toMarketPromotions(): List<MarketGroupPromotionTypeB> =
    map { MarketGroupPromotionTypeB(it.title, it.content, it.data?.toMarket()) }

/**
 * Only each banner's name, image and url are copied, with the list's order kept.
 */
internal fun List<PromoteBannerItem>.toMarketBanners(): List<MarketPromoteBannerItem> =
    map { MarketPromoteBannerItem(it.name, it.image, it.url) }

/**
 * Promotion texts are joined one per line, so ["A", "B"] gives "A\nB", and a null or empty list
 * gives "". The price goes through toProductPrice.
 */
internal fun GroupBuyProduct.toRecommendItem(): GroupBuyRecommendItem = GroupBuyRecommendItem(
    id, type, title, description, promotionTextList?.joinToString("\n").orEmpty(),
    link, images, price.toProductPrice(), isAdult
)

/**
 * Each item card becomes a recommend item through toRecommendItem, in card order.
 */
internal fun GroupRecommendsTypeB.toMarket(): MarketGroupRecommendsTypeB =
    MarketGroupRecommendsTypeB(title, itemCards.map { it.toRecommendItem() })

/**
 * Each tag's name and link are wrapped in a NamedNullableLink, keeping the tags' order.
 */
internal fun ProdRelatedCategories.toMarket(): HeartbeatRelatedCategoriesInfo =
    HeartbeatRelatedCategoriesInfo(title, tags.map { NamedNullableLink(it.name, it.link) })
