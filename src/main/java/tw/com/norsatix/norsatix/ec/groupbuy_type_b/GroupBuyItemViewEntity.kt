package tw.com.norsatix.norsatix.ec.groupbuy_type_b

import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.data.product.Product

/**
 * One row of the group buy select-product panel. sectionIndex is the index of the row's group tag
 * (998 for the recommend section); the type's ordinal is the adapter's view type.
 */
sealed class GroupBuyItemViewEntity(
    val type: SelectProductSectionType,
    val sectionIndex: Int,
) : MultiItemEntity {

    override fun getItemType(): Int = type.ordinal

    class RecommendHeaderEntity(sectionIndex: Int) :
        GroupBuyItemViewEntity(SelectProductSectionType.HEADER, sectionIndex)

    class ProductItemEntity(sectionIndex: Int, val product: Product) :
        GroupBuyItemViewEntity(SelectProductSectionType.PRODUCT, sectionIndex)
}
