package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.groupbuy.toShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.search.SearchListItem2
import tw.com.norsatix.norsatix.search.SearchListItem2.GroupBuyItem
import tw.com.norsatix.norsatix.util.EventHolder.Event
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class ShoppingSearchResultViewModel : BaseViewModel() {

    /**
     * Carries only the newly added items with their action, not the full list; resultItems holds
     * the accumulated items.
     */
    val resultList by lazy { y<DiffResult<SearchListItem2>>() }
    val loadingViewState by lazy { y<ViewState>() }

    suspend fun searchActiveGroupBuy() = fetchActiveGroupBuy()

    fun loadMoreGroupBuy() {
        viewModelScope.launch {
            val t = searchActiveGroupBuy()

            t.fold(
                onFailure = { error -> onLoadMoreGroupBuyError(error) },
                onSuccess = { data -> onLoadMoreGroupBuySuccess(data) }
            )
        }
    }

    suspend fun searchProducts() = fetchProducts()

    private suspend fun delayBeforeLoadMoreProduct() {
        delay(100L)
    }

    suspend fun searchUpcomingGroupBuy() = fetchUpcomingGroupBuy()

    fun loadMoreUpcomingGroupBuy() {
        // Runs in viewModelScope, so an unfinished request is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val t = searchUpcomingGroupBuy()

            // A failed page sets NO_MORE_DATA, which ends paging instead of offering a retry. On
            // success the flag passed is true once upcomingPage reaches meta.lastPage, e.g.
            // lastPage 3 and upcomingPage 3 give true. Only the first card of each returned page
            // gets a header. The page is added to resultItems before the ADD diff holding just
            // that page is posted, and load-more is marked complete last.
            t.fold(
                onFailure = { error: Throwable ->
                    verticalLoadMoreState.value =
                        RecyclerViewLoadMoreState.NO_MORE_DATA
                },
                onSuccess = { data: ShoppingSearchGroupBuyIndexResult ->
                    val meta = data.meta
                    val upcomingGroupBuys = data.data

                    //判斷是否是最後一頁
                    setHasMoreUpcoming(meta.lastPage <= upcomingPage)


                    val list: List<GroupBuyItem> = upcomingGroupBuys.mapIndexed { index, it ->
                        return@mapIndexed GroupBuyItem(
                            it.toShoppingSearchGroupBuyCard(meta.queryId),
                            shouldShowHeader = index == 0
                        )
                    }
                    resultItems.addAll(list)
                    resultList.value = DiffResult(DiffAction.ADD, list)
                    verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                }
            )
        }
    }

    suspend fun searchClosedGroupBuy() = fetchClosedGroupBuy()

    val pageState by lazy { y<ViewState>() }

    val needLoginEvent by lazy { y<Event<Unit>>() }

    val scrollToFilterEvent by lazy { y<Event<Unit>>() }

    val openFilterEvent by lazy { y<Event<Pair<List<FilterCategoryItem>, List<FilterItem>>>>() }

    val noResultEvent by lazy { y<List<String>>() }
}
