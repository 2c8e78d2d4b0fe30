/*
 * Handles taps inside an activity block of the menu. viewType 0 to 3 selects the product grid at
 * that index and passes its link URL to activityProductClickListener. Any other viewType is
 * treated as a banner tap and passes the activity's own link URL to activityBannerClickListener.
 * The item is read again from the adapter at click time through the holder's
 * bindingAdapterPosition, and the cast expects a MenuBranchActivityItem.
 */
package app.mall.menu

import android.view.View
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuActivityProductGrid

class ProductGridClickListener(
    private val adapter: MenuAdapter,
    private val holder: ActivityViewHolder,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (viewType) {
            0 -> {
                val item = adapter.items[holder.bindingAdapterPosition] as MenuBranchActivityItem
                // getOrNull makes a tap on an empty slot do nothing. For example, an activity with
                // 2 grids ignores viewType 2 and 3.
                val productGrid: ShoppingMenuActivityProductGrid? = (item.activity.productGrids as List<ShoppingMenuActivityProductGrid>).getOrNull(0)
                if (productGrid != null) {
                    adapter.activityProductClickListener.invoke(productGrid.link.url)
                }
            }

            1 -> {
                val item = adapter.items[holder.bindingAdapterPosition] as MenuBranchActivityItem
                // This is the same lookup, for the second grid.
                val productGrid: ShoppingMenuActivityProductGrid? = (item.activity.productGrids as List<ShoppingMenuActivityProductGrid>).getOrNull(1)
                if (productGrid != null) {
                    adapter.activityProductClickListener.invoke(productGrid.link.url)
                }
            }

            2 -> {
                val item = adapter.items[holder.bindingAdapterPosition] as MenuBranchActivityItem
                val productGrid: ShoppingMenuActivityProductGrid? = (item.activity.productGrids as List<ShoppingMenuActivityProductGrid>).getOrNull(2)
                if (productGrid != null) {
                    adapter.activityProductClickListener.invoke(productGrid.link.url)
                }
            }

            3 -> {
                val item = adapter.items[holder.bindingAdapterPosition] as MenuBranchActivityItem
                // viewType 3 maps to the fourth grid, index 3.
                val productGrid: ShoppingMenuActivityProductGrid? = (item.activity.productGrids as List<ShoppingMenuActivityProductGrid>).getOrNull(3)
                if (productGrid != null) {
                    adapter.activityProductClickListener.invoke(productGrid.link.url)
                }
            }

            else -> {
                val item = adapter.items[holder.bindingAdapterPosition] as MenuBranchActivityItem
                // The banner uses the link of the activity itself rather than the link of any
                // grid.
                adapter.activityBannerClickListener.invoke(item.activity.link.url)

            }
        }
    }

}
