package tw.com.norsatix.norsatix.market

import tw.com.norsatix.norsatix.data.product.Product

/**
 * One product of a product row of the brand page (MarketListItem.ItemRowItem): the first ones of
 * the hot sort carry their ranking position (1-based).
 */
sealed class MarketProductItem {

    abstract val product: Product

    class PositionedProductItem(val position: Int, override val product: Product) : MarketProductItem()

    class ProductItem(override val product: Product) : MarketProductItem()
}
