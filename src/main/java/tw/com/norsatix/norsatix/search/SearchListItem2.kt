package tw.com.norsatix.norsatix.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.search.ShoppingSearchResultAdapter.Type
import tw.com.norsatix.norsatix.view.productcard.ShoppingSearchResultProductCardView.ShoppingSearchResultProduct
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

/**
 * Rows of the search result list, in list order: the active group-buy header and row, the filter
 * row, the product header and cards, then the upcoming and the closed group-buy headers and cards.
 * Each row's item type is the ordinal of its ShoppingSearchResultAdapter.Type. isFirst marks the
 * first card of a loaded page.
 */
sealed class SearchListItem2(private val type: Type) : MultiItemEntity {

    override fun getItemType(): Int = type.ordinal

    class QueryTitleHeader(val title: String) : SearchListItem2(Type.GROUP_BUY_HEADER)

    /** The horizontal row of active group buys; it pages on by itself. */
    class LoadMoreItem(val groupBuys: DiffResult<ShoppingSearchGroupBuyCard>) : SearchListItem2(Type.GROUP_BUY_LIST)

    object QueryFilterListItem : SearchListItem2(Type.FILTER)

    class KeywordHeaderItem(val title: String) : SearchListItem2(Type.PRODUCT_HEADER)

    class ProductCardItem(val product: ShoppingSearchResultProduct, val isFirst: Boolean) :
        SearchListItem2(Type.PRODUCT)

    class UpcomingHeaderItem(val title: String) : SearchListItem2(Type.UPCOMING_GROUP_BUY_HEADER)

    class GroupBuyItem(val groupBuy: ShoppingSearchGroupBuyCard, val isFirst: Boolean) :
        SearchListItem2(Type.UPCOMING_GROUP_BUY)

    class ClosedHeaderItem(val title: String) : SearchListItem2(Type.CLOSED_GROUP_BUY_HEADER)

    class ShoppingSearchCardItem(val groupBuy: ShoppingSearchGroupBuyCard, val isFirst: Boolean) :
        SearchListItem2(Type.CLOSED_GROUP_BUY)
}
