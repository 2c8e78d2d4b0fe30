/*
 * Loads pages of hot group-buy listings and publishes them as LiveData for a search screen with no
 * results. initData resets paging, puts a guess row and a section header first, then sets the list
 * to the first page; loadMore appends later pages. Both fetch through fetchHotGroupBuys, which
 * reads the shared pageIndex, and each success stores the response's nextPage there, so each fetch
 * depends on the one before it.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.extension.toGroupBuyInfo
import tw.com.norsatix.norsatix.newdata.mall.ShoppingMall as GroupBuyPage
import tw.com.norsatix.norsatix.mall.usecase.GetShoppingMallCase
import search.EnumTypedItem as SearchListItem
import search.GuessInfoEntity
import search.HotRateSaleItemEntity
import search.SearchSectionType
import search.SectionHeaderEntity
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class ShoppingSearchNoResultViewModel(private val getShoppingMallCase: GetShoppingMallCase) : BaseViewModel() {

    /**
     * Page index sent with the next fetch. initData resets it to 0, and each successful response
     * moves it forward.
     */
    private var pageIndex: Int = 0
    val pageState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val hotRateSaleList: MutableLiveData<DiffResult<SearchListItem>> by lazy { MutableLiveData<DiffResult<SearchListItem>>() }
    val loadMoreState: MutableLiveData<RecyclerViewLoadMoreState> by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    fun initData(keywords: List<String>) {
        pageIndex = 0
        pageState.value = ViewState.Loading
        // Built before the launch so the guess row and header come before the fetched rows. If the
        // fetch fails, this list is never published.
        val newShoppingList: MutableList<SearchListItem> = ArrayList()
        newShoppingList.add(GuessInfoEntity(keywords))
        newShoppingList.add(SectionHeaderEntity(SearchSectionType.HOT_RATE_SALE_HEADER))
        viewModelScope.launch {
            fetchHotGroupBuys().fold({
                pageState.value = ViewState.Error(it)
            }, {
                pageState.value = ViewState.Content
                pageIndex = it.nextPage
                newShoppingList.addAll(it.entitiesOf())
                hotRateSaleList.value = DiffResult(DiffAction.SET, newShoppingList)
            })
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            fetchHotGroupBuys().fold({
                // Any failure here is shown as no more data, and pageIndex stays the same.
                loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
            }, {
                pageIndex = it.nextPage
                // ADD carries only the new rows, while initData's SET replaces the whole list.
                hotRateSaleList.value = DiffResult(DiffAction.ADD, it.entitiesOf())
                loadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
            })
        }
    }

    suspend fun fetchHotGroupBuys(): Either<Throwable, GroupBuyPage> {
        val params = GetShoppingMallCase.Params("mall/all/groupbuy/hot",
                pageIndex,
                emptyList())
        return getShoppingMallCase.invoke(params)
    }

    // Groups the page's items into rows of two.
    private fun GroupBuyPage.entitiesOf(): MutableList<SearchListItem> {
        val groupBuys: MutableList<SearchListItem> = ArrayList()
        // For example, 5 items give rows of 2, 2 and 1, so the last row can hold a single item.
        items.chunked(2).forEach { groupBuyRaw ->
            val groupBuyInfos = groupBuyRaw.map { it.toGroupBuyInfo() }
            groupBuys.add(HotRateSaleItemEntity(ArrayList(groupBuyInfos)))
        }
        return groupBuys
    }

    class ViewModelFactory(private val getShoppingMallCase: GetShoppingMallCase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model for whatever class is asked for, passing it the use case.
            return ShoppingSearchNoResultViewModel(getShoppingMallCase) as T
        }
    }
}
