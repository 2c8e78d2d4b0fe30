/*
 * Routes a callback value from a MarketBrandAdapter row to the adapter listener chosen by type. It
 * pairs that value with a key read from the row item at the holder's current
 * bindingAdapterPosition. Types 0 and 1, and any value outside 0 to 7, expect a PageData and a
 * BrandSubjectItem row. Types 2 to 4 expect a BrandCategoryRankingItem row, and types 5 to 7 a
 * GroupBuyInfoItem row.
 */
package app.market.brand

import app.link.Destination
import app.link.PageData
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCard
import tw.com.norsatix.norsatix.market.MarketBrandAdapter

class MarketBrandCallback(
    private val adapter: MarketBrandAdapter,
    private val holder: BaseViewHolder,
    private val type: Int
) : wd.l<Any?, Unit> {
    /**
     * The item is looked up when the callback fires, not when the row is bound, so the key follows
     * the row's current position. Both casts fail with an exception if data or the row item has
     * another type.
     */
    override fun invoke(data: Any?) {
        when(type) {
            0 -> {
                val page = data as PageData
                adapter.subjectItemAddToCartButtonListener(page, (adapter.getItem(holder.bindingAdapterPosition) as BrandSubjectItem).subjectId)
            }
            1 -> {
                val page = data as PageData
                adapter.subjectItemSubscribeButtonListener(page, (adapter.getItem(holder.bindingAdapterPosition) as BrandSubjectItem).subjectId)
            }
            2 -> {
                val page = data as PageData
                adapter.categoryRankingItemClickListener(page, (adapter.getItem(holder.bindingAdapterPosition) as BrandCategoryRankingItem).rank)
            }
            3 -> {
                // Types 3 and 4 take a String, while the other ranking type, 2, takes a PageData.
                val text = data as String
                adapter.categoryRankingItemAddToCartButtonListener(text, (adapter.getItem(holder.bindingAdapterPosition) as BrandCategoryRankingItem).rank)
            }
            4 -> {
                val text = data as String
                adapter.categoryRankingItemSubscribeButtonListener(text, (adapter.getItem(holder.bindingAdapterPosition) as BrandCategoryRankingItem).rank)
            }
            5 -> {
                // Types 5 to 7 differ only in the data they expect: a MarketGroupBuyInfoCard, a
                // ProductItem or a Destination, each passed with the row's rank.
                val card = data as MarketGroupBuyInfoCard
                adapter.groupBuyInfoClickListener(card, (adapter.getItem(holder.bindingAdapterPosition) as GroupBuyInfoItem).rank)
            }
            6 -> {
                val product = data as ProductItem
                adapter.groupBuyProductClickListener(product, (adapter.getItem(holder.bindingAdapterPosition) as GroupBuyInfoItem).rank)
            }
            7 -> {
                val destination = data as Destination
                adapter.groupBuyFooterClickListener(destination, (adapter.getItem(holder.bindingAdapterPosition) as GroupBuyInfoItem).rank)
            }
            else -> {
                val page = data as PageData
                adapter.subjectItemClickListener(page, (adapter.getItem(holder.bindingAdapterPosition) as BrandSubjectItem).subjectId)
            }
        }
    }
}
