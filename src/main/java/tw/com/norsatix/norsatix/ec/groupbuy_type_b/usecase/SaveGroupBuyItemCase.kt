/*
 * Turns type B product groups into device rows and writes them in one database transaction. run
 * builds one ItemGroupEntity per group, and toBundle maps each product to a ProductBundle. That
 * bundle holds its part row, badges, cart-button options, a single image and its categories. Every
 * product row carries the group-buy id, its group's id and the end time passed in Params.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import app.groupbuy4.GroupBuyProductPartEntity
import app.groupbuy4.ItemGroupEntity
import app.groupbuy4.ItemGroupPartEntity
import app.groupbuy4.ProductBadgeEntity
import app.groupbuy4.ProductBundle
import app.groupbuy4.ProductCategoryEntity
import app.groupbuy4.ProductImageEntity
import app.groupbuy4.ProductOptionEntity
import app.model.LinkEntity
import app.model.PriceInfoEntity
import app.model.RichPriceInfoEntity
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProduct
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProductGroup
import tw.com.norsatix.norsatix.database.NorsaTixDatabase

/**
 * Stores the type-B product groups on the device, in the rows GetGroupBuyItemCase reads back: each
 * product with its category, image, badges, and one option for each shopping-cart button.
 */
class SaveGroupBuyItemCase : UseCase<Unit, SaveGroupBuyItemCase.Params>() {

    /**
     * itemGroupList may be null, in which case nothing is written; endTime is copied into every
     * product row.
     */
    data class Params(
        val groupBuyId: String,
        val itemGroupList: List<GroupBuyProductGroup>?,
        val endTime: Long
    )

    override suspend fun run(params: Params): Either<Throwable, Unit> {
        /**
         * A null list returns Success without opening the database, leaving earlier rows as they
         * are. An empty list still reaches insertItemGroups, with no entities.
         */
        val groups = params.itemGroupList ?: return Either.Success(Unit)
        val entities = ArrayList<ItemGroupEntity>()
        groups.forEach { group ->
            val bundles = ArrayList<ProductBundle>()
            group.items.forEach { bundles.add(toBundle(params, group.id, it)) }
            entities.add(ItemGroupEntity(ItemGroupPartEntity(params.groupBuyId, group.id, group.title, group.type), bundles))
        }
        val dao = NorsaTixDatabase.getInstance().groupBuyDao()
        /**
         * Inserting inside runInTransaction keeps the groups together: an exception partway
         * through the insert rolls all of them back.
         */
        dao.__db.runInTransaction { dao.insertItemGroups(entities) }
        return Either.Success(Unit)
    }

    private fun toBundle(params: Params, groupId: String, product: GroupBuyProduct): ProductBundle {
        val id = product.id
        val price = product.price
        val part = GroupBuyProductPartEntity(
            params.groupBuyId, groupId, id, product.title,
            RichPriceInfoEntity(price.getPriceOrEmpty(), price.getOriginalPriceOrEmpty(), "", price.getCurrency(), price.getSuffixOrEmpty(), price.getSpecialTextOrEmpty()),
            LinkEntity(product.link?.path.orEmpty(), product.link?.url.orEmpty()),
            product.promotionTextList?.joinToString("\n").orEmpty(), product.groupPromotion.orEmpty(),
            params.endTime, 0, product.isAdult, 0, null
        )
        // Null badges give an empty list; each badge keeps its colours and text, with the other
        // fields left empty.
        val badges = ArrayList(product.badges.orEmpty().map {
            ProductBadgeEntity(id, it.backgroundColor, "", it.textColor, it.text, "", "")
        })
        // Each cart button becomes one option, and its price string fills both price fields, so a
        // price of 1290 is stored as "1290" twice.
        val options = ArrayList(product.shoppingCartBtnInfoList.orEmpty().map {
            ProductOptionEntity(id, it.id, it.size, it.purchaseLimit, null,
                PriceInfoEntity(it.price.toString(), it.price.toString(), "", it.currency))
        })
        val images = arrayListOf(with(product.images) { ProductImageEntity(id, defaultUrl, smallUrl, mediumUrl, largeUrl) })
        val category = product.category
        return ProductBundle(
            part, badges, options, images, ArrayList<ProductCategoryEntity>(),
            arrayListOf(ProductCategoryEntity(id, category.mainCategory.id, category.mainCategory.name)),
            arrayListOf(ProductCategoryEntity(id, category.subCategory.id, category.subCategory.name))
        )
    }
}
