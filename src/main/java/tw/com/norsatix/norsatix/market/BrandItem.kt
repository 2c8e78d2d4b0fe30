package tw.com.norsatix.norsatix.market

import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.data.product.Product

/**
 * A product card of the brand page's item list (MarketBrandItemsAdapter): the first ones of the
 * hot sort show their ranking, the others are plain cards. The view type is the adapter's Type
 * ordinal.
 */
sealed class BrandItem(private val type: MarketBrandItemsAdapter.Type) : MultiItemEntity {

    override fun getItemType(): Int = type.ordinal

    class PositionedProductItem(val ranking: Int, val product: Product) :
        BrandItem(MarketBrandItemsAdapter.Type.ITEM_RANKING)

    class ProductItem(val product: Product) : BrandItem(MarketBrandItemsAdapter.Type.ITEM_NORMAL)
}
