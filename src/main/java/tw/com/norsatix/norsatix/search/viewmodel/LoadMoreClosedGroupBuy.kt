/*
 * Appends the next page of closed group buys to the vertical result list; a failed fetch becomes
 * NO_MORE_DATA, a success appended cards plus LOAD_MORE_COMPLETE.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import tw.com.norsatix.norsatix.data.groupbuy.toShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.search.SearchListItem2
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

/**
 * 載入更多已結束的團購
 * */
suspend fun ShoppingSearchResultViewModel.loadMoreClosedGroupBuy() {
    fetchClosedGroupBuy().fold({
        verticalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
    }) { groupBuyIndex ->
        val meta = groupBuyIndex.meta
        val resultList = groupBuyIndex.data
        // True once meta.lastPage is at or below closedPage: lastPage 3 with closedPage 3 gives
        // true, with closedPage 2 false.
        isClosedLastPage = meta.lastPage <= closedPage
        val cardList = resultList.mapIndexed { index, groupBuyEntity ->
            SearchListItem2.ShoppingSearchCardItem(groupBuyEntity.toShoppingSearchGroupBuyCard(meta.queryId), index == 0)
        }
        // listItems keeps the running list, while the diff below carries only this page's cards.
        listItems.addAll(cardList)

        this.resultList.value = DiffResult(DiffAction.ADD,cardList)

        verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
    }
}
