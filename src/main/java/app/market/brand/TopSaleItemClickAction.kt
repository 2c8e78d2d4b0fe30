/*
 * Handles a click on a top-sale product row: it takes the adapter item at the holder's current
 * binding position, casts it to MediumProductCard, and passes the card's title to the add-to-cart
 * listener in mode 0 or to the subscribe listener in any other mode.
 */
package app.market.brand

import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.market.MarketTopSaleCategoryAdapter
import app.productcard2.MediumProductCard

class TopSaleItemClickAction(private val adapter: MarketTopSaleCategoryAdapter, private val holder: BaseViewHolder, private val mode: Int) : wd.a_2<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The position is read at click time, so the row's current place in the adapter is
                // used, and the cast throws if the item is not a MediumProductCard.
                val item = adapter.getItem(holder.bindingAdapterPosition)
                val card = item as MediumProductCard
                adapter.addToCartClickListener.invoke(card.title)
            }

            else -> {
                val item = adapter.getItem(holder.bindingAdapterPosition)
                val card = item as MediumProductCard
                adapter.subscribeClickListener.invoke(card.title)
            }
        }
    }
}
