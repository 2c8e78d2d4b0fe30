/*
 * Backs a group-buy listing page: it fetches pages of items for `fullPath` and the filter
 * categories, keeps the user's selected filter items, and publishes everything through LiveData.
 * `loadData` starts the category fetch on IO while the first page loads, then cleans and fills the
 * selections and builds one chip state per category. `fetchData` is the single path for items: it
 * sends a snapshot of `selectedFilterItems`, replaces the list for page 0 and appends otherwise.
 * The success listener set in `init` is what moves `page` forward. `setFilterItem` changes
 * selections, rebuilds the chips and restarts from page 0 after cancelling any pending load-more.
 */
package tw.com.norsatix.norsatix.mall.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyInfo
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.id
import tw.com.norsatix.norsatix.extension.onLeft
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.extension.prepareForFilter
import tw.com.norsatix.norsatix.mall.usecase.GetShoppingMallCase
import tw.com.norsatix.norsatix.mall.usecase.GetShoppingMallFilterCase
import tw.com.norsatix.norsatix.newdata.mall.GroupBuyItem
import tw.com.norsatix.norsatix.newdata.mall.ShoppingMall as GroupBuyPage
import tw.com.norsatix.norsatix.util.ShareManager
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.FilterCategoryMapper
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class GroupBuyNewCategoryViewModel(
    private val fullPath: String,
    private val initFilterItem: List<FilterItem>,
    private val application: Application,
    private val getShoppingMallCase: GetShoppingMallCase,
    private val getShoppingMallFilterCase: GetShoppingMallFilterCase,
    private val shareManager: ShareManager
) : BaseViewModel() {

    /**
     * One chip per filter category: `title` is the label chosen by `buildFilterStates`, and
     * `isSelected` is true when any selected item belongs to that category.
     */
    data class ShoppingMallFilterState(
        val title: String,
        val categoryId: String,
        val isSelected: Boolean
    )

    val title by lazy { MutableLiveData<String>() }
    val pageViewState by lazy { MutableLiveData<ViewState>() }
    val shoppingMallFilterList by lazy { MutableLiveData<List<ShoppingMallFilterState>>() }
    /**
     * Carries the categories to show in the filter screen plus the selections to preset;
     * `openFilter` sends every category and `updateFilterCategory` sends just one.
     */
    val openFilterEvent by lazy { MutableLiveData<Event<Pair<List<FilterCategoryItem>, List<FilterItem>>>>() }
    val groupBuyList by lazy { MutableLiveData<DiffResult<GroupBuyInfo>>() }
    val recyclerViewLoadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }
    val showShareEvent by lazy { MutableLiveData<Event<String>>() }

    // 顯示篩選類別清單
    private val filterCategoryList by lazy { mutableListOf<ShoppingMallFilterCategory>() }

    // 目前選取的篩選項目，初始為傳入的篩選項目
    private val selectedFilterItems = mutableListOf<FilterItem>().apply {
        // Elements are copied into a new list, so later removals and additions here leave the
        // caller's `initFilterItem` untouched.
        addAll(initFilterItem)
    }
    /**
     * Page number sent on the next fetch; `setFilterItem` resets it to 0 and the `init` listener
     * replaces it with the result's `nextPage`.
     */
    private var page = 0
    /**
     * Held only so `setFilterItem` can cancel an in-flight load-more before restarting the list.
     */
    private var loadMoreJob: Job? = null

    init {
        // Copies the result's `nextPage` into `page`, which `loadData` and `loadMore` pass to
        // `fetchData` on the next request.
        getShoppingMallCase.setOnSuccess {
            page = it.nextPage
        }
    }

    /**
     * 移除類別或選項不存在於篩選類別清單中的篩選項目
     */
    private fun removeInvalidFilterItem() {
        // Drops an item whose key matches no category, or whose value matches none of that
        // category's options; e.g. a selected (color, red) is removed when the color category has
        // no option valued red.
        selectedFilterItems.removeAll { item ->
            val filterCategory = filterCategoryList.firstOrNull { it.id == item.key }
            if (filterCategory == null || filterCategory.options.none { it.value == item.value }) {
                return@removeAll true
            }
            return@removeAll false
        }
    }

    /**
     * Fields the item does not carry are filled with fixed values (null, 0, 0L, false, an empty
     * list), and the hide-price resource text is set only when `isHidePrice` is true.
     */
    private fun toGroupBuyInfo(item: GroupBuyItem): GroupBuyInfo {
        val reviewInfo = ReviewInfo(
            item.rating,
            null,
            0
        )
        val priceInfo = RichPriceInfo(
            item.priceInfo.price,
            item.priceInfo.originPrice,
            null, item.priceInfo.currency,
            String.empty(),
            if (item.isHidePrice) {
                application.getString(R.string.groupbuy_item_hide_price)
            } else {
                String.empty()
            }
        )
        return GroupBuyInfo(
            item.activityTitle,
            item.productName,
            item.promotionText,
            priceInfo,
            reviewInfo,
            item.coverImage,
            item.link,
            0L,
            false,
            item.buyerCount,
            emptyList()
        )
    }

    /**
     * The label depends on how many items are selected in the category. With none it is
     * `category.title`. With one it is the matching option's name, or the raw value if no option
     * matches. With two or more it is the first option in category order that is selected,
     * formatted with `shortenTitle`.
     */
    private fun buildFilterStates() {
        shoppingMallFilterList.value = filterCategoryList.map { category ->
            val currentCategoryFilterItems = selectedFilterItems.filter { it.key == category.id }
            val hasSelectedItem = currentCategoryFilterItems.isNotEmpty()
            val categoryName = when (currentCategoryFilterItems.size) {
                0 -> {
                    // 該類別沒有任何選擇顯示該類別名稱
                    category.title
                }
                1 -> {
                    // 顯示選項名稱，找不到時顯示選項值
                    category.options.firstOrNull {
                        it.value == currentCategoryFilterItems.last().value
                    }?.name ?: currentCategoryFilterItems.last().value
                }
                else -> {
                    // 該類別選了超過一個選項時顯示其中一個選項名稱
                    val selectedFilterOption = category.options.first {
                        // `first` needs at least one of the category's options to be selected;
                        // items of this key that match no option make it throw.
                        selectedFilterItems.contains(
                            FilterItem(
                                key = category.id,
                                value = it.value
                            )
                        )
                    }
                    application.getString(
                        R.string.shopping_mall_filter_select_multiple_item,
                        selectedFilterOption.name,
                        category.shortenTitle
                    )
                }
            }
            ShoppingMallFilterState(
                title = categoryName,
                categoryId = category.id,
                isSelected = hasSelectedItem
            )
        }
    }

    /**
     * Replaces selections only for the categories in the map; categories absent from it keep their
     * items, and an empty list clears a category. E.g. {size: [M]} swaps every size item for M but
     * leaves color alone.
     */
    fun setFilterItem(selectedFilterItemMap: Map<String, List<FilterItem>>) {
        selectedFilterItemMap.forEach { (categoryId, filterItems) ->
            // 先移除該類別原有的篩選項目再加入新的
            selectedFilterItems.removeAll { it.key == categoryId }
            selectedFilterItems.addAll(filterItems)
        }
        buildFilterStates()
        viewModelScope.launch {
            pageViewState.value = ViewState.Loading
            // Waits for a running load-more to finish cancelling before `page` is reset, so it
            // cannot append or advance a page for the old filters after this SET.
            loadMoreJob?.cancelAndJoin()
            page = 0
            fetchData(page).fold({
                pageViewState.value = ViewState.Error(it)
            }, {
                // Non-null here because a successful `fetchData` has just set `groupBuyList`.
                pageViewState.value = if (groupBuyList.value!!.items.isEmpty()) {
                    ViewState.Empty
                } else {
                    ViewState.Content
                }
            })
        }
    }

    /**
     * Single-choice categories get their last option, and multiple-choice ones get an empty list,
     * which clears them in `setFilterItem`. `options.last()` throws if a single-choice category
     * has no options.
     */
    fun setDefaultFilterItems() {
        val filterItemPairs = filterCategoryList.map {
            val filterItems = if (it.isMultipleChoice) {
                // 複選類別預設不選
                emptyList()
            } else {
                listOf(FilterItem(key = it.id, value = it.options.last().value))
            }
            it.id to filterItems
        }.toMap()
        setFilterItem(filterItemPairs)
    }

    fun openFilter() {
        val filterCategoryItems = filterCategoryList.prepareForFilter().map {
            FilterCategoryMapper.toFilterCategoryItem(it)
        }
        // The mutable selection list itself is sent, not a copy, so later changes to selections
        // show through this payload.
        openFilterEvent.value = Event(Pair(filterCategoryItems, selectedFilterItems))
    }

    fun updateFilterCategory(filterState: ShoppingMallFilterState) {
        val filterCategoryItems = filterCategoryList.filter {
            it.id == filterState.categoryId
        }.map {
            FilterCategoryMapper.toFilterCategoryItem(it)
        }
        val selectedFilterItemsPerCategory = selectedFilterItems.filter {
            it.key == filterState.categoryId
        }
        openFilterEvent.value = Event(
            Pair(
                filterCategoryItems,
                selectedFilterItemsPerCategory
            )
        )
    }

    fun clickShare() {
        // Groups values by key in order of first appearance, e.g. (color, red), (size, M), (color,
        // blue) gives "color=red,blue&size=M".
        val queryParams = selectedFilterItems.groupBy {
            it.key
        }.map {
            val valueString = it.value.joinToString(",") { filterItem ->
                filterItem.value
            }
            String.format("%s=%s", it.key, valueString)
        }.joinToString("&")
        showShareEvent.value = Event(
            shareManager.buildShareMessage(
                ShareManager.Type.SHOPPING_MALL,
                fullPath,
                queryParams
            )
        )
    }

    internal suspend fun fetchData(nextPage: Int): Either<Throwable, GroupBuyPage> {
        // The copy fixes the filters sent with this request, even if selections change while the
        // IO call runs.
        val filterSnapshot = selectedFilterItems.toMutableList()
        val either = withContext(Dispatchers.IO) {
            getShoppingMallCase.executeForResult(
                GetShoppingMallCase.Params(
                    fullPath = fullPath,
                    page = nextPage,
                    selectedCategoryFilter = filterSnapshot
                )
            )
        }
        // Runs on the caller's coroutine context after `withContext` returns, so LiveData is set
        // with `value` outside the IO dispatcher.
        either.onRight { shoppingMall ->
            title.value = shoppingMall.title
            val list = shoppingMall.items.map {
                toGroupBuyInfo(it)
            }
            // Page 0 replaces the whole list; any later page is appended, and only appends update
            // the load-more state.
            val action = if (nextPage == 0) {
                DiffAction.SET
            } else {
                DiffAction.ADD
            }
            groupBuyList.value = DiffResult(action, list)
            if (action == DiffAction.ADD) {
                // An appended page with no items ends paging, e.g. page 3 returning [] posts
                // NO_MORE_DATA.
                recyclerViewLoadMoreState.value = if (shoppingMall.items.isEmpty()) {
                    RecyclerViewLoadMoreState.NO_MORE_DATA
                } else {
                    RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                }
            }
        }
        return either
    }

    /**
     * Sets Loading first, then runs the category request concurrently with the item fetch at the
     * current `page`. A failed item fetch shows Error and returns before the category result is
     * used.
     */
    fun loadData() {
        pageViewState.value = ViewState.Loading
        viewModelScope.launch {
            // 平行取得篩選類別
            val filterDeferred = async(Dispatchers.IO) {
                getShoppingMallFilterCase.executeForResult(
                    GetShoppingMallFilterCase.Params(fullPath)
                )
            }
            // 取得商品列表
            val fetchDataResult = fetchData(page)
            if (fetchDataResult is Either.Failure) {
                pageViewState.value = ViewState.Error(fetchDataResult.error)
                return@launch
            }
            val shoppingMallFilter = filterDeferred.await()
            // If the category request fails, categories stay empty and no chips are built, but the
            // item list is still shown.
            if (shoppingMallFilter.isSuccess()) {
                filterCategoryList.addAll(shoppingMallFilter.successValue())
                removeInvalidFilterItem()
                // 單選類別若沒有任何選擇，補上預設選項
                filterCategoryList.filter {
                    it.isMultipleChoice.not()
                }.forEach { category ->
                    if (selectedFilterItems.any { it.key == category.id }.not()) {
                        selectedFilterItems.add(
                            FilterItem(
                                key = category.id,
                                value = category.options.last().value
                            )
                        )
                    }
                }
                buildFilterStates()
            }
            pageViewState.value = if (groupBuyList.value!!.items.isEmpty()) {
                ViewState.Empty
            } else {
                ViewState.Content
            }
        }
    }

    fun loadMore() {
        loadMoreJob = viewModelScope.launch {
            // A failed append ends paging; on success `fetchData` has already posted the list and
            // the load-more state.
            fetchData(page).onLeft {
                recyclerViewLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
            }
        }
    }

    /**
     * Builds the ViewModel with these arguments, defaulting `shareManager` to the `ShareManager`
     * object itself.
     */
    class Factory(
        private val fullPath: String,
        private val initFilterItem: List<FilterItem>,
        private val application: Application,
        private val getShoppingMallCase: GetShoppingMallCase,
        private val getShoppingMallFilterCase: GetShoppingMallFilterCase,
        private val shareManager: ShareManager = ShareManager
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because `create` ignores `modelClass` and always returns this
            // ViewModel type.
            @Suppress("UNCHECKED_CAST")
            return GroupBuyNewCategoryViewModel(
                fullPath = fullPath,
                initFilterItem = initFilterItem,
                application = application,
                getShoppingMallCase = getShoppingMallCase,
                getShoppingMallFilterCase = getShoppingMallFilterCase,
                shareManager = shareManager
            ) as T
        }
    }
}
