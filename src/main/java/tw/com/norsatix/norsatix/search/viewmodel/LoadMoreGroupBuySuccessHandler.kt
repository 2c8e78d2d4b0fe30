/*
 * Handles one successful page of the horizontal group-buy list: it updates the last-page flag,
 * turns entities into cards with the page's queryId, posts them as an ADD diff, appends them to
 * groupBuys and marks loading complete.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import tw.com.norsatix.norsatix.data.groupbuy.toShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

private class LoadMoreGroupBuySuccessHandler(private val viewModel: ShoppingSearchResultViewModel) :
    (ShoppingSearchGroupBuyIndexResult) -> Unit {

    override fun invoke(indexResult: ShoppingSearchGroupBuyIndexResult) {
        val meta = indexResult.meta
        val resultList = indexResult.data
        // True once meta.lastPage is at or below groupBuyPage, so lastPage 2 with groupBuyPage 2
        // gives true; groupBuyPage is only read here, not advanced.
        viewModel.isGroupBuyLastPage = meta.lastPage <= viewModel.groupBuyPage
        val cardList = resultList.map { groupBuyEntity ->
            groupBuyEntity.toShoppingSearchGroupBuyCard(meta.queryId)
        }
        // The diff carries only this page's cards. groupBuys keeps the running list and is
        // appended right after the post.
        viewModel.groupBuyList.value = DiffResult(DiffAction.ADD, cardList)
        viewModel.groupBuys.addAll(cardList)
        viewModel.horizontalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
    }
}
