package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.entity.database.core.toImage
import tw.com.norsatix.norsatix.data.entity.database.core.toLink
import tw.com.norsatix.norsatix.data.entity.database.core.toRichPriceInfo
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyItemGroup
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOptionV2
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.repository.GroupBuyRepository

class GetGroupBuyItemCase(private val repository: GroupBuyRepository = GroupBuyRepository()) :
    UseCase<List<GroupBuyItemGroup>, GetGroupBuyItemCase.Params>() {

    data class Params(
        val groupBuyId: String,
        val type: Type = Type.ALL
    )

    enum class Type {
        ALL,
        GROUP_BUY_PRODUCT,
        RECOMMEND
    }

    /**
     * The type picks one repository query; groups, their products, options and badges keep source
     * order, and empty lists map to empty lists.
     */
    override suspend fun fetchItems(params: Params): Either<Throwable, List<GroupBuyItemGroup>> {
        // The repository result is unwrapped directly, then mapped into domain models
        val entityList = when (params.type) {
            GetGroupBuyItemCase.Type.ALL -> {
                repository.getAllItemGroups(params.groupBuyId)
            }
            GetGroupBuyItemCase.Type.GROUP_BUY_PRODUCT -> {
                repository.getGroupBuyProductItemGroups(params.groupBuyId)
            }
            GetGroupBuyItemCase.Type.RECOMMEND -> {
                repository.getRecommendItemGroups(params.groupBuyId)
            }
        }.rightValue()
        return Either.Right(entityList.map { entityItem ->
            val itemPart = entityItem.itemGroupPart
            val products = entityItem.productList.map { entityProductItem ->
                val productPart = entityProductItem.product
                // Every product needs both a main and a sub category, because both levels are read
                // without null checks.
                val productCategory = with(productPart.categoryEntity) {
                    CategoryV2(
                        CategoryItemV2(mainCategory.id, mainCategory.name),
                        CategoryItemV2(subCategory.id, subCategory.name)
                    )
                }
                val productOptions = entityProductItem.optionalList.map { entityProductOption ->
                    val price = entityProductOption.price
                    // Option prices are copied field by field into PriceInfo, while the
                    // product-level price goes through toRichPriceInfo.
                    ProductOptionV2(entityProductOption.optionId, entityProductOption.name, entityProductOption.purchaseLimit, PriceInfo(price.price, price.originPrice, price.currency))
                }
                val badges = entityProductItem.badgeList.map { entityProductBadge ->
                    BadgeV3(entityProductBadge.backgroundColor, entityProductBadge.textColor, entityProductBadge.text, entityProductBadge.type, "")
                }
                Product(
                    productPart.productId,
                    productPart.groupBuyId,
                    productCategory,
                    productPart.title,
                    productPart.brand,
                    productPart.richPriceInfoEntity.toRichPriceInfo(),
                    productPart.linkEntity.toLink(),
                    productPart.imageEntity.toImage(),
                    productOptions,
                    badges,
                    productPart.promotionText,
                    productPart.endTime
                )
            }
            // Group id, title and type come from itemGroupPart; the products come from the mapped
            // list above.
            GroupBuyItemGroup(itemPart.groupId, itemPart.title, itemPart.type, products)
        })
    }

}
