/*
 * Handles a tap on one of up to three category slots in a category index row of the market
 * category list. On click it reads the row's CategoryIndexState at the holder's current adapter
 * position and picks the category in the slot given by index. It passes that category's link url,
 * a page index offset by the same slot, and its title to the adapter's categoryClickListener.
 */
package app.marketcategory

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryAdapter

class CategoryIndexClickListener(val adapter: MarketCategoryAdapter,
                                  val holder: BaseViewHolder,
                                  val index:Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when(index){
            0-> {
                val categoryIndexState =
                    adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexState
                (categoryIndexState.categories as List<CategoryTree>).getOrNull(0)?.run {
                    adapter.categoryClickListener.invoke(link?.url,
                        categoryIndexState.pageIndex, title
                    )
                }
            }
            1-> {
                val categoryIndexState =
                    adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexState
                (categoryIndexState.categories as List<CategoryTree>).getOrNull(1)?.run {
                    // With pageIndex 4, the second category is reported as page 5. If the row
                    // holds only one category, getOrNull returns null and nothing is reported.
                    adapter.categoryClickListener.invoke(link?.url,
                        categoryIndexState.pageIndex + 1, title
                    )
                }
            }
            else-> {
                // Any index other than 0 or 1 lands here and reads the third category.
                val categoryIndexState =
                    adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexState
                (categoryIndexState.categories as List<CategoryTree>).getOrNull(2)?.run {
                    adapter.categoryClickListener.invoke(link?.url,
                        categoryIndexState.pageIndex + 2, title
                    )
                }
            }
        }
    }
}
