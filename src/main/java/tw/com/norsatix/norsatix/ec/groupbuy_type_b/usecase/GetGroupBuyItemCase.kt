/*
 * Loads the item groups of one group buy from the repository and turns each entity graph into
 * domain models. run picks the repository query from Params.type and takes the right side of the
 * result. It then maps every ItemGroupEntity to a GroupBuyItemGroup, building each Product from
 * its bundle's category, option, badge, branch, price, link and image entities. The mapped list
 * comes back wrapped in Either.Success.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV2
import app.groupbuy2.GroupBuyTask as GroupBuyRepository
import app.groupbuy3.GroupBuyParams
import app.groupbuy3.GroupBuyType
import app.groupbuy4.ItemGroupEntity
import app.groupbuy4.ProductBadgeEntity
import app.groupbuy4.ProductBundle
import app.groupbuy4.ProductCategoryEntity
import app.groupbuy4.ProductImageEntity
import app.groupbuy4.ProductOptionEntity
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyItemGroup
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.product.ProductOptionV2

class GetGroupBuyItemCase(private val repository: GroupBuyRepository = GroupBuyRepository(5)) :
    UseCase<List<GroupBuyItemGroup>, GetGroupBuyItemCase.Params>() {

    /**
     * type defaults to ALL, so a caller passing only groupBuyId gets the full query.
     */
    data class Params(
        val groupBuyId: String,
        val type: Type = Type.ALL
    )

    /**
     * Each constant maps to the GroupBuyType of the same name in run.
     */
    enum class Type {
        ALL,
        GROUP_BUY_PRODUCT,
        RECOMMEND
    }

    override suspend fun run(params: Params): Either<Throwable, List<GroupBuyItemGroup>> {
        // The repository result is unwrapped directly, then mapped into domain models
        val entityList = when (params.type) {
            // The three branches differ only in the GroupBuyType passed. Because this when is used
            // as an expression over the enum, a new Type constant will not compile until it has a
            // branch here.
            GetGroupBuyItemCase.Type.ALL -> {
                repository.execute<GroupBuyParams, List<ItemGroupEntity>>(GroupBuyParams(params.groupBuyId, GroupBuyType.ALL))
            }
            GetGroupBuyItemCase.Type.GROUP_BUY_PRODUCT -> {
                repository.execute<GroupBuyParams, List<ItemGroupEntity>>(GroupBuyParams(params.groupBuyId, GroupBuyType.GROUP_BUY_PRODUCT))
            }
            GetGroupBuyItemCase.Type.RECOMMEND -> {
                repository.execute<GroupBuyParams, List<ItemGroupEntity>>(GroupBuyParams(params.groupBuyId, GroupBuyType.RECOMMEND))
            }
        }.asRight()
        return Either.Success(entityList.map { entityItem ->
            val itemPart = entityItem.itemGroupPart
            // Products keep the order of productList, and groups keep the repository's order.
            val products = (entityItem.productList as List<ProductBundle>).map { entityProductItem ->
                val productPart = entityProductItem.product
                val productCategory = with(entityProductItem) {
                    // Only the first main and first sub category are kept. first() throws on an
                    // empty list, so every bundle must carry at least one of each.
                    val mainCategory = mainCategoryList.first() as ProductCategoryEntity
                    val subCategory = subCategoryList.first() as ProductCategoryEntity
                    CategoryV2(
                        CategoryItemV2(mainCategory.id, mainCategory.name),
                        CategoryItemV2(subCategory.id, subCategory.name)
                    )
                }
                // Each option's price entity is copied field by field into a PriceInfo, keeping
                // the option order.
                val productOptions = (entityProductItem.optionalList as List<ProductOptionEntity>).map { entityProductOption ->
                    val price = entityProductOption.price
                    ProductOptionV2(entityProductOption.optionId, entityProductOption.name, entityProductOption.purchaseLimit, PriceInfo(price.price, price.originPrice, price.discountPrice, price.currency))
                }
                val badges = (entityProductItem.badgeList as List<ProductBadgeEntity>).map { entityProductBadge ->
                    BadgeV3(entityProductBadge.backgroundColor, entityProductBadge.textColor, entityProductBadge.text, entityProductBadge.type, entityProductBadge.borderColor)
                }
                // The arguments are positional. The branch name is the first branch's name, or an
                // empty string when branchList is empty. The image is built from the first image
                // entity only, so imageList must not be empty.
                Product(
                    productPart.productId,
                    productPart.groupBuyId,
                    productCategory,
                    productPart.title,
                    (entityProductItem.branchList.firstOrNull() as ProductCategoryEntity?)?.name.orEmpty(),
                    with(productPart.richPriceInfoEntity) { RichPriceInfo(price, originPrice, discountPrice, currency, suffix, specialText) },
                    LinkV2(productPart.linkEntity.path, productPart.linkEntity.url),
                    (entityProductItem.imageList.first() as ProductImageEntity).let { Image(it.defaultImage, it.small, it.medium, it.large) },
                    productOptions,
                    badges,
                    productPart.promotionText,
                    productPart.endTime
                )
            }
            // Group id, title and type come from itemGroupPart, and the mapped products are
            // attached to them.
            GroupBuyItemGroup(itemPart.groupId, itemPart.title, itemPart.type, products)
        })
    }

}
