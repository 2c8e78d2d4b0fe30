/*
 * Handles taps on one of three cells in a no-title category row. viewType 0 picks the first entry
 * of the item's category list, 1 the second, and any other value the third, and the chosen link
 * URL goes to the adapter's noTitleItemClickListener. The item is looked up at click time from the
 * holder's bindingAdapterPosition, so the tap uses whatever row the holder is bound to now.
 */
package app.mall.menu

import android.view.View
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid

class CategoryClickListener(
    private val adapter: MenuAdapter,
    private val holder: NoTitleThreeItemViewHolder,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewType) {
            0 -> {
                val item = adapter.items[holder.bindingAdapterPosition] as FixedNoTitleCategoryObj
                // Unlike the other branches, the first entry is read directly rather than through
                // getOrNull.
                adapter.noTitleItemClickListener.invoke((item.fixedCategoryList as List<ShoppingMenuGrid>)[0].link.url)

            }

            1 -> {
                val item = adapter.items[holder.bindingAdapterPosition] as FixedNoTitleCategoryObj
                // getOrNull turns a missing entry into a silent no-op. For example, a list with
                // one entry ignores taps on this cell.
                val menuGrid: ShoppingMenuGrid? = (item.fixedCategoryList as List<ShoppingMenuGrid>).getOrNull(1)
                if (menuGrid != null) {
                    adapter.noTitleItemClickListener.invoke(menuGrid.link.url)
                }

            }

            else -> {
                val item = adapter.items[holder.bindingAdapterPosition] as FixedNoTitleCategoryObj
                val menuGrid: ShoppingMenuGrid? = (item.fixedCategoryList as List<ShoppingMenuGrid>).getOrNull(2)
                if (menuGrid != null) {
                    adapter.noTitleItemClickListener.invoke(menuGrid.link.url)
                }

            }
        }

    }

}
