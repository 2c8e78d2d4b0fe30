/*
 * Routes a click on a ranking row to one of three adapter listeners, chosen by kind. Each branch
 * casts the incoming value, reads the row's RankingItemsEntity at the holder's position, and
 * forwards the value together with entity.position. kind 0 expects PageData, while every other
 * kind expects a String URL.
 */
package app.marketcategory

import com.chad.library.adapter.base.BaseViewHolder
import app.link.PageData
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryAdapter

// kind selects which adapter listener receives the click on a ranking item.
class RankingItemActionHandler(
    val adapter: MarketCategoryAdapter,
    val holder: BaseViewHolder,
    val kind: Int,
) : wd.l<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val pageData = value as PageData
                // The position is read when the click happens, so it follows the row's current
                // adapter position rather than its position at bind time.
                val entity = adapter.getItem(holder.bindingAdapterPosition) as RankingItemsEntity
                adapter.rankingClickListener(pageData, entity.position)
            }

            1 -> {
                val url = value as String
                val entity = adapter.getItem(holder.bindingAdapterPosition) as RankingItemsEntity
                // kind 1 sends the URL to itemClickListener.
                adapter.itemClickListener(url, entity.position)
            }

            else -> {
                // Every kind other than 0 and 1 lands here and sends the URL to sortClickListener.
                val url = value as String
                val entity = adapter.getItem(holder.bindingAdapterPosition) as RankingItemsEntity
                adapter.sortClickListener(url, entity.position)
            }
        }
    }
}
