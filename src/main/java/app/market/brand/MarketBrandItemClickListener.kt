/*
 * Turns clicks on a MarketBrandAdapter row into adapter calls, reading the row item at the
 * holder's current bindingAdapterPosition. Type 2 opens the brand description for a
 * BrandHeaderItem. Types 0 and 1 pick the category at slot 1 or 2 of a CategoryIndexItem, and any
 * other value picks slot 0.
 */
package app.market.brand

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.market.MarketBrandAdapter

class MarketBrandItemClickListener(
    private val adapter: MarketBrandAdapter,
    private val holder: BaseViewHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                (adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexItem).run {
                    // A slot past the end of categories gives null, so the click does nothing. The
                    // index passed is selectedIndex plus the slot, for example selectedIndex 3
                    // with slot 1 gives 4.
                    categories.getOrNull(1)?.let {
                        adapter.categoryIndexClickListener(this, it, selectedIndex + 1)
                    }
                }
            }
            1 -> {
                (adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexItem).run {
                    categories.getOrNull(2)?.let {
                        adapter.categoryIndexClickListener(this, it, selectedIndex + 2)
                    }
                }
            }
            2 -> {
                adapter.brandDescriptionClickListener(adapter.getItem(holder.bindingAdapterPosition) as BrandHeaderItem)
            }
            else -> {
                (adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexItem).run {
                    // For slot 0, selectedIndex is passed unchanged.
                    categories.getOrNull(0)?.let {
                        adapter.categoryIndexClickListener(this, it, selectedIndex)
                    }
                }
            }
        }
    }
}
