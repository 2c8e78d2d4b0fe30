/*
 * Wraps either a product or a group-buy record as one multi-type list item, and each subclass
 * fixes its own Type.
 */
package tw.com.norsatix.norsatix.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyInfo
import tw.com.norsatix.norsatix.data.product.Product

sealed class BrowsingHistoryItemEntity private constructor(val type: Type) : MultiItemEntity {
    enum class Type {
        PRODUCT,
        GROUP_BUY
    }

    class GroupBuyItem(val groupBuyInfo: GroupBuyInfo) :
        BrowsingHistoryItemEntity(Type.GROUP_BUY)

    class ProductItem(val product: Product) : BrowsingHistoryItemEntity(Type.PRODUCT)

    /**
     * PRODUCT gives view type 0 and GROUP_BUY gives 1, so reordering the enum changes the view
     * types.
     */
    override fun getItemType(): Int = type.ordinal
}
