/*
 * Drives a shopping search result screen. A search first fetches a multiple-queries response, then
 * the first page of three group-buy tabs (active, upcoming, closed). From these it builds a list
 * of an active group-buy row, a filter row and a product section, published as diff results
 * through LiveData. loadMore pages through products first, then the upcoming and then the closed
 * group buys, while the active row pages on its own through loadMoreGroupBuy. Filter changes
 * rebuild the filter chips and replace everything after the filter row with fresh products. The
 * fetch helpers advance the page counters themselves, so the counter resets done before each fetch
 * must keep their order.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AlgoliaEventNames
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.EitherController
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendAlgoliaSearchItemClickEventCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.data.groupbuy.toShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.search.ShoppingMultipleQueriesResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchProductIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchResultFilterCategory
import tw.com.norsatix.norsatix.data.search.SourceType
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel.GroupBuySelectProductViewModel
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.filterVisible
import tw.com.norsatix.norsatix.extension.toProductCard
import tw.com.norsatix.norsatix.search.SearchListItem2
import tw.com.norsatix.norsatix.search.usecase.GetGroupBuyIndexCase
import tw.com.norsatix.norsatix.search.usecase.GetMultipleQueriesCase
import tw.com.norsatix.norsatix.search.usecase.GetProductIndexCase
import tw.com.norsatix.norsatix.util.EventHolder
import tw.com.norsatix.norsatix.util.RemoteConfigManager
import tw.com.norsatix.norsatix.util.deeplink.DeferredDeepLinkParser
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.toFilterCategoryItem
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

/**
 * All list state lives in the mutable fields below and is changed from viewModelScope coroutines,
 * which run on the main dispatcher, as LiveData.value assignments need. listItems mirrors what has
 * been sent through resultList, so the filter reload can work out by index which items to remove.
 */
class ShoppingSearchResultViewModel(
    private val application: Application,
    private val getMultipleQueriesCase: GetMultipleQueriesCase,
    private val getGroupBuyIndexCase: GetGroupBuyIndexCase,
    private val getProductIndexCase: GetProductIndexCase,
    private val sendAlgoliaSearchItemClickEventCase: SendAlgoliaSearchItemClickEventCase,
    internal val addToCartCase: AddToCartCase,
    internal val addSubscribeCase: AddSubscribeCase,
    internal val deleteSubscribeCase: DeleteSubscribeCase,
    private val userSubscribeManager: UserSubscribeManager,
    private val norsaTixUser: NorsaTixUser,
    private val analyticsManager: AnalyticsManager,
    remoteConfigManager: RemoteConfigManager
) : BaseViewModel() {
    /**
     * Full-page state: Loading while search runs, and Completed when it ends, whether it succeeds
     * or fails.
     */
    val pageState by lazy { MutableLiveData<ViewState>() }

    /**
     * Refreshing or Completed state used only while a filter change reloads the product section.
     */
    val loadingViewState by lazy { MutableLiveData<ViewState>() }

    val noResultEvent by lazy { MutableLiveData<List<String>>() }

    /**
     * Fired after a filter reload so the view can scroll back to the filter row.
     */
    val scrollToFilterEvent by lazy { MutableLiveData<EventHolder.Event<Unit>>() }

    /**
     * Start and end indexes of the product section in the result list: start is the index of the
     * product title and end is where the product cards stop. search sets it to (-1, -1) until
     * results arrive.
     */
    val filterPositionRange by lazy { MutableLiveData<Pair<Int, Int>>() }

    /**
     * One chip state per filter category, rebuilt by buildFilterStates each time categories or
     * selections change.
     */
    val shoppingMallFilterList by lazy { MutableLiveData<List<ShoppingSearchResultFilterState>>() }

    /**
     * Categories and current selections handed to the filter picker: openAllFilters sends every
     * visible category, and openFilter sends a single category.
     */
    val openFilterEvent by lazy { MutableLiveData<EventHolder.Event<Pair<List<FilterCategoryItem>, List<FilterItem>>>>() }

    /**
     * Load-more state of the horizontal active group-buy row, kept apart from the vertical list.
     */
    val horizontalLoadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    /**
     * Load-more state of the main vertical list, set by loadMore and by the product reload.
     */
    val verticalLoadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    /**
     * Diffs for the horizontal row's own adapter; each next page is sent as ADD.
     */
    val groupBuyList by lazy { MutableLiveData<DiffResult<ShoppingSearchGroupBuyCard>>() }

    /**
     * Diffs for the main list: ADD when pages or sections are appended, and REMOVE followed by ADD
     * on a filter reload.
     */
    val resultList by lazy { MutableLiveData<DiffResult<SearchListItem2>>() }

    /**
     * The second element is the retry data; only a failed add-to-cart carries it, the others pass null.
     */
    val apiErrorEvent by lazy { MutableLiveData<EventHolder.Event<Pair<Throwable, GroupBuySelectProductViewModel.ApiRetryData?>>>() }

    val addToCartSuccessEvent by lazy { MutableLiveData<EventHolder.Event<Unit>>() }

    val subscribeSuccessEvent by lazy { MutableLiveData<EventHolder.Event<Unit>>() }

    val unsubscribeSuccessEvent by lazy { MutableLiveData<EventHolder.Event<Unit>>() }

    val needLoginEvent by lazy { MutableLiveData<EventHolder.Event<Unit>>() }

    val continueProductSubscriptionEvent by lazy { MutableLiveData<EventHolder.Event<Pair<Product, IProductOption>>>() }

    val eitherController: EitherController = EitherController()
    /**
     * Set when a logged-out user toggles a product subscription, so continueProductSubscription
     * can replay it after login.
     */
    private var pendingProductSelection: Pair<Product, IProductOption>? = null

    /**
     * Only the job started by search; a new search cancels it before starting again.
     */
    private var searchJob: Job? = null

    /**
     * Query used by every fetch helper, so search must set it before any fetch.
     */
    private var keyword: String = String.empty()
    /**
     * Kept only for analytics, as the type string of the SourceType passed to search.
     */
    private var sourceType: String = String.empty()
    /**
     * Given to both analytics calls; search uses the caller's value or the current time.
     */
    private var searchTimestamp = 0L

    internal var groupBuyTitle = ""
    /**
     * Index of the next active-tab page to request; fetchActiveGroupBuy sends the current value
     * and then increments it.
     */
    internal var groupBuyPage = 0
    /**
     * Starts true, so loadMoreGroupBuy does nothing before the first successful search.
     */
    internal var isGroupBuyLastPage = true

    internal var productTitle = ""
    internal var productPage = 0
    internal var isProductLastPage = true

    internal var upcomingTitle = ""
    internal var upcomingPage = 0
    internal var isUpcomingLastPage = true

    internal var closedTitle = ""
    internal var closedPage = 0
    internal var isClosedLastPage = true

    /**
     * Every active group-buy card loaded so far, the first page plus all pages added by
     * loadMoreGroupBuy.
     */
    internal val groupBuys = ArrayList<ShoppingSearchGroupBuyCard>()

    /**
     * Upcoming header plus first page only, kept back until loadMore reaches the upcoming section;
     * later pages go straight into listItems.
     */
    internal val upcomingGroupBuys = ArrayList<SearchListItem2>()
    /**
     * True once the cached upcoming block has been appended; the filter reload clears it so the
     * block is appended again.
     */
    internal var upcomingLoaded = false

    /**
     * Closed header plus first page, held back in the same way as upcomingGroupBuys.
     */
    internal val closedGroupBuys = ArrayList<SearchListItem2>()
    internal var closedLoaded = false

    internal val listItems = ArrayList<SearchListItem2>()
    /**
     * Filter categories from the product section of the multiple-queries response;
     * buildFilterStates and the pickers read them.
     */
    internal val filterCategories = ArrayList<ShoppingSearchResultFilterCategory>()
    /**
     * Selected filters across all categories; the key is the category value and the value is the
     * option value.
     */
    internal val selectedFilterItems = ArrayList<FilterItem>()

    // 商品區塊在結果列表中的起始位置
    internal var filterPosition = 0

    /**
     * Each key is sent as the tab argument of the group-buy index call, which selects which group
     * buys come back.
     */
    sealed class GroupBuyTab(val key: String) {
        object ActiveGroupBuyTab : GroupBuyTab("groupbuy")
        object UpcomingGroupBuyTab : GroupBuyTab("upcoming_groupbuy")
        object ClosedGroupBuyTab : GroupBuyTab("closed_groupbuy")
    }

    /**
     * categoryId matches a category's value and lets openFilter find that category again.
     */
    data class ShoppingSearchResultFilterState(
        val title: String,
        val categoryId: String,
        val isSelected: Boolean
    )

    /**
     * Defaults fill the app-wide singletons, so callers pass only the use cases.
     */
    class ShoppingSearchViewModelFactory(
        private val application: Application,
        private val getMultipleQueriesCase: GetMultipleQueriesCase,
        private val getGroupBuyIndexCase: GetGroupBuyIndexCase,
        private val getProductIndexCase: GetProductIndexCase,
        private val sendAlgoliaSearchItemClickEventCase: SendAlgoliaSearchItemClickEventCase,
        private val addToCartCase: AddToCartCase,
        private val addSubscribeCase: AddSubscribeCase,
        private val deleteSubscribeCase: DeleteSubscribeCase,
        private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val analyticsManager: AnalyticsManager = AnalyticsManager,
        private val remoteConfigManager: RemoteConfigManager = RemoteConfigManager
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * create ignores modelClass and always builds this view model, so the unchecked cast only
         * holds when this class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShoppingSearchResultViewModel(
                application,
                getMultipleQueriesCase,
                getGroupBuyIndexCase,
                getProductIndexCase,
                sendAlgoliaSearchItemClickEventCase,
                addToCartCase,
                addSubscribeCase,
                deleteSubscribeCase,
                userSubscribeManager,
                norsaTixUser,
                analyticsManager,
                remoteConfigManager
            ) as T
        }
    }

    /**
     * Subscribes to one product option; productOption.id must be non-null or the call throws
     * before any request is made.
     */
    private fun subscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            when (val result = addSubscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(listOf(ModifiedSubscribeInfo(productOption.id!!, "product", product.id))))) {
                is Either.Failure -> apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
                is Either.Success -> subscribeSuccessEvent.value = EventHolder.Event(Unit)
            }
        }
    }

    /**
     * Mirror of subscribeProduct that sends the same identifier list to the delete use case.
     */
    private fun unsubscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            when (val result = deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(listOf(ModifiedSubscribeInfo(productOption.id!!, "product", product.id))))) {
                is Either.Failure -> apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
                is Either.Success -> unsubscribeSuccessEvent.value = EventHolder.Event(Unit)
            }
        }
    }

    /**
     * Group-buy subscriptions send only the id and the "groupbuy" type, with no product id.
     */
    private fun subscribeGroupBuy(groupBuyId: String) {
        viewModelScope.launch {
            when (val result = addSubscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(listOf(ModifiedSubscribeInfo(groupBuyId, "groupbuy"))))) {
                is Either.Failure -> apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
                is Either.Success -> subscribeSuccessEvent.value = EventHolder.Event(Unit)
            }
        }
    }

    private fun unsubscribeGroupBuy(groupBuyId: String) {
        viewModelScope.launch {
            when (val result = deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(listOf(ModifiedSubscribeInfo(groupBuyId, "groupbuy"))))) {
                is Either.Failure -> apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
                is Either.Success -> unsubscribeSuccessEvent.value = EventHolder.Event(Unit)
            }
        }
    }

    /**
     * 以新選取的項目取代各類別原本的選取, 並重新載入商品
     */
    fun setFilterItems(selectedFilterItemMap: Map<String, List<FilterItem>>) {
        // Only the categories present in the map are replaced; an empty list for a key clears that
        // category, and other categories keep their selections.
        selectedFilterItemMap.forEach { (key, filterItems) ->
            selectedFilterItems.removeAll { it.key == key }
            selectedFilterItems.addAll(filterItems)
        }
        buildFilterStates()
        // Passing true makes loadMoreProduct reset paging and replace the product section instead
        // of appending to it.
        viewModelScope.launch { loadMoreProduct(true) }
    }

    fun clearFilters() {
        // Removes every selection, then reloads the product section through the same path a filter
        // change uses.
        selectedFilterItems.clear()
        buildFilterStates()
        viewModelScope.launch { loadMoreProduct(true) }
    }

    internal fun buildFilterStates() {
        // Chip title: the category title when nothing is selected; the option name, or the raw
        // value if no option matches, when one is selected; otherwise a formatted string.
        shoppingMallFilterList.value = filterCategories.map { category ->
            val selectedItems = selectedFilterItems.filter { it.key == category.value }
            val isSelected = selectedItems.isNotEmpty()
            val title = when (selectedItems.size) {
                0 -> category.title
                1 -> category.options.firstOrNull { it.value == selectedItems.first().value }?.name
                    ?: selectedItems.first().value
                else -> {
                    // With several selections, the first option in the category's own order that
                    // is selected names the chip. For example, options [A, B, C] with B and C
                    // selected give B with the short title. first throws if no selected value is
                    // among the options.
                    val option = category.options.first {
                        selectedFilterItems.contains(FilterItem(category.value, it.value))
                    }
                    application.getString(
                        R.string.shopping_mall_filter_select_multiple_item,
                        option.name,
                        category.shortenTitle
                    )
                }
            }
            ShoppingSearchResultFilterState(title, category.value, isSelected)
        }
    }

    /**
     * 移除類別或選項已不存在的篩選項目
     */
    internal fun removeInvalidFilterItem() {
        // A selection is dropped when its category is gone, or when its category remains but no
        // longer offers that option value.
        selectedFilterItems.removeAll { filterItem ->
            if (filterCategories.none { filterItem.key == it.value }) {
                true
            } else {
                filterCategories.first { it.value == filterItem.key }.options.none { filterItem.value == it.value }
            }
        }
    }

    fun search(
        shoppingMalls: List<String>?,
        keyword: String,
        sourceType: SourceType,
        searchTimestamp: Long?
    ) {
        // An empty keyword returns at once, leaving all earlier results and state as they were.
        if (keyword.isEmpty()) return
        this.keyword = keyword
        this.sourceType = sourceType.type
        this.searchTimestamp = searchTimestamp ?: System.currentTimeMillis()

        analyticsManager.trackSourceSearch(keyword, this.searchTimestamp, this.sourceType)

        // Clears the model-side lists only; the view gets the new content as a single ADD once the
        // fetches finish.
        listItems.clear()
        groupBuys.clear()
        upcomingGroupBuys.clear()
        closedGroupBuys.clear()
        selectedFilterItems.clear()

        // reset range
        filterPositionRange.value = Pair(-1, -1)
        pageState.value = ViewState.Loading
        // Cancelling keeps an earlier, slower search from writing its results over this one's.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The multiple queries, active, upcoming and closed fetches run one after another, and
            // any failure ends the coroutine with the page Completed and an error event.
            when (val result = fetchMultipleQueries(shoppingMalls, keyword)) {
                is Either.Failure -> {
                    pageState.value = ViewState.Completed
                    apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
                }
                is Either.Success -> {
                    // The group-buy sections come from their own index calls, each from its first
                    // page; only their headers come with the multiple queries.
                    groupBuyPage = 0
                    upcomingPage = 0
                    closedPage = 0
                    val sections = result.value.data
                    val groupBuyResult = groupBuySectionOrNull(fetchActiveGroupBuy()) ?: return@launch
                    val productResult = result.value.data.product
                    val productMeta = result.value.meta.indexInfo.product
                    val upcomingResult = groupBuySectionOrNull(fetchUpcomingGroupBuy()) ?: return@launch
                    val closedResult = groupBuySectionOrNull(fetchClosedGroupBuy()) ?: return@launch

                    groupBuyTitle = sections.groupBuy?.header.orEmpty()
                    // The fetch has already moved the counter to 1; setting it here makes that
                    // explicit. If lastPage is 3, isGroupBuyLastPage is false, the next calls
                    // request pages 1 and 2, and the flag turns true when the counter reaches 3.
                    groupBuyPage = 1
                    isGroupBuyLastPage = groupBuyResult.meta.lastPage <= groupBuyPage
                    groupBuys.addAll(groupBuyResult.data.map { it.toShoppingSearchGroupBuyCard(groupBuyResult.meta.queryId) })

                    productTitle = productResult.header
                    // Page 0 of the products came with the multiple queries, so the next product
                    // fetch requests page 1.
                    productPage = 1
                    isProductLastPage = productMeta.lastPage <= productPage

                    upcomingTitle = sections.upComingGroupBuy?.header.orEmpty()
                    upcomingPage = 1
                    isUpcomingLastPage = upcomingResult.meta.lastPage <= upcomingPage
                    upcomingLoaded = false
                    // A header is cached only when the first page has data; an empty section
                    // leaves the list empty, so loadMore skips its append case.
                    if (upcomingResult.data.isNotEmpty()) {
                        upcomingGroupBuys.add(SearchListItem2.UpcomingHeaderItem(upcomingTitle))
                        upcomingGroupBuys.addAll(upcomingResult.data.mapIndexed { index, it -> SearchListItem2.GroupBuyItem(it.toShoppingSearchGroupBuyCard(upcomingResult.meta.queryId), index == 0) })
                    }

                    closedTitle = sections.closedGroupBuy?.header.orEmpty()
                    closedPage = 1
                    isClosedLastPage = closedResult.meta.lastPage <= closedPage
                    closedLoaded = false
                    if (closedResult.data.isNotEmpty()) {
                        closedGroupBuys.add(SearchListItem2.ClosedHeaderItem(closedTitle))
                        closedGroupBuys.addAll(closedResult.data.mapIndexed { index, it -> SearchListItem2.ShoppingSearchCardItem(it.toShoppingSearchGroupBuyCard(closedResult.meta.queryId), index == 0) })
                    }

                    filterCategories.clear()
                    // Categories come from the product section; the chips are built only after
                    // they are replaced and checked against the selections.
                    filterCategories.addAll(result.value.data.product.filter.orEmpty())
                    removeInvalidFilterItem()
                    buildFilterStates()

                    val items = ArrayList<SearchListItem2>()
                    if (groupBuys.isNotEmpty()) {
                        items.add(SearchListItem2.QueryTitleHeader(groupBuyTitle))
                        // The row holds a copy of groupBuys, so cards added later reach the row
                        // only through groupBuyList.
                        items.add(SearchListItem2.LoadMoreItem(DiffResult(DiffAction.SET, groupBuys.toList())))
                    }
                    items.add(SearchListItem2.QueryFilterListItem)
                    // filterPosition is the index of the product title: 3 when the group-buy row
                    // exists (header 0, row 1, filter 2), otherwise 1.
                    filterPosition = items.size
                    items.add(SearchListItem2.KeywordHeaderItem(productTitle))
                    items.addAll(productResult.data.mapIndexed { index, entity ->
                        SearchListItem2.ProductCardItem(entity.toProductCard(productMeta.queryId), index == 0)
                    })
                    listItems.addAll(items)

                    // At this point the list ends with the product section, so its size is the end
                    // of the range.
                    filterPositionRange.value = Pair(filterPosition, listItems.size)
                    resultList.value = DiffResult(DiffAction.ADD, items)
                    pageState.value = ViewState.Completed
                }
            }
        }
    }

    internal suspend fun fetchMultipleQueries(shoppingMalls: List<String>?, keyword: String): Either<Throwable, ShoppingMultipleQueriesResult> {
        return getMultipleQueriesCase.executeForResult(
            GetMultipleQueriesCase.MultipleQueriesParams(shoppingMalls, keyword)
        )
    }

    fun sendSearchItemClickEvent(algoliaTrackingItem: AnalyticsTracker, isGB: Boolean, url: String) {
        // The deep-link destination of the clicked URL, together with the group-buy flag, chooses
        // the event name sent to the tracking use case and to analytics.
        val destination = DeferredDeepLinkParser.parse(url, algoliaTrackingItem = algoliaTrackingItem).destination
        val eventName = AlgoliaEventNames.getClickEventName(destination, isGB)
        val algoliaTrackingData = AlgoliaTrackingData(eventName, algoliaTrackingItem)
        // Only the tracking call runs on IO; the analytics call below runs right away on the
        // calling thread.
        viewModelScope.launch(Dispatchers.IO) {
            sendAlgoliaSearchItemClickEventCase.execute(
                SendAlgoliaSearchItemClickEventCase.SearchItemClickEventParams(algoliaTrackingData)
            )
        }
        analyticsManager.trackSearch(keyword, destination, this.searchTimestamp, isGB)
    }

    /**
     * 依序載入商品, 即將開團, 已結束的團購
     */
    fun loadMore() {
        when {
            !isProductLastPage -> {
                loadMoreProduct(false)
            }

            // The cached first page is appended once; after it, further upcoming pages are fetched
            // until the last one.
            !upcomingLoaded && upcomingGroupBuys.isNotEmpty() -> {
                upcomingLoaded = true
                listItems.addAll(upcomingGroupBuys)
                // Only the held-back block is sent as the diff, while listItems also gets it so
                // index math stays correct.
                resultList.value = DiffResult(DiffAction.ADD, upcomingGroupBuys)
                verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
            }

            !isUpcomingLastPage -> {
                loadMoreUpcomingGroupBuy()
            }

            !closedLoaded && closedGroupBuys.isNotEmpty() -> {
                closedLoaded = true
                listItems.addAll(closedGroupBuys)
                resultList.value = DiffResult(DiffAction.ADD, closedGroupBuys)
                verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
            }

            !isClosedLastPage -> {
                loadMoreClosedGroupBuy()
            }

            else -> verticalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
        }
    }

    /**
     * With isActionFromFilter false it appends the next product page; with true it refetches page
     * 0 with the current filters and rebuilds everything after the filter row.
     */
    private fun loadMoreProduct(isActionFromFilter: Boolean) {
        if (isActionFromFilter) {
            loadingViewState.value = ViewState.Refreshing
            // Products restart at page 0, and the upcoming and closed blocks are marked not
            // appended because the rebuild removes them from the list.
            productPage = 0
            isProductLastPage = false
            upcomingLoaded = false
            closedLoaded = false
            // Only when pages beyond the first were fetched: the cached first page is appended
            // again and later pages are fetched again from page 1.
            if (upcomingPage > 1) {
                upcomingPage = 1
                isUpcomingLastPage = false
            }
            if (closedPage > 1) {
                closedPage = 1
                isClosedLastPage = false
            }
        }
        viewModelScope.launch {
            when (val result = fetchProducts()) {
                is Either.Failure -> {
                    // A failed append shows only NO_MORE_DATA; only a filter reload also ends the
                    // refresh and reports the error.
                    verticalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                    if (isActionFromFilter) {
                        loadingViewState.value = ViewState.Completed
                        apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
                    }
                }
                is Either.Success -> {
                    val meta = result.value.meta
                    val data = result.value.data
                    // productPage was already incremented by fetchProducts, so it is the count of
                    // pages fetched since the last reset.
                    isProductLastPage = meta.lastPage <= productPage
                    val products = data.mapIndexed { index, entity ->
                        SearchListItem2.ProductCardItem(entity.toProductCard(meta.queryId), index == 0)
                    }
                    if (!isActionFromFilter) {
                        listItems.addAll(products)
                        // Appends happen only while the product section is the tail of the list,
                        // so the list size is the section's end.
                        filterPositionRange.value = Pair(filterPosition, listItems.size)
                        resultList.value = DiffResult(DiffAction.ADD, products)
                        verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                        return@launch
                    }

                    val items = ArrayList<SearchListItem2>()
                    items.add(SearchListItem2.KeywordHeaderItem(productTitle))
                    items.addAll(products)

                    // 移除篩選列之後的項目, 換成新的商品結果
                    val filterIndex = listItems.indexOfFirst { it is SearchListItem2.QueryFilterListItem }
                    // Without a filter row, everything is removed. With the group-buy row present,
                    // the filter is at index 2, so items from index 3 to the end are removed.
                    val start = if (filterIndex > -1) filterIndex + 1 else 0
                    val removeCount = listItems.size - start
                    // Taken before removal so the REMOVE diff can name the exact items that leave
                    // the list.
                    val removedItems = listItems.takeLast(removeCount)
                    repeat(removeCount) { listItems.removeLast() }

                    // The list now ends with the new product section, whose title sits at
                    // filterPosition. For example, 3 plus 21 items gives (3, 24).
                    filterPositionRange.value = Pair(filterPosition, filterPosition + items.size)
                    // REMOVE is set before ADD so the view drops the old tail first and then
                    // inserts the new section at the end.
                    resultList.value = DiffResult(DiffAction.REMOVE, removedItems)
                    resultList.value = DiffResult(DiffAction.ADD, items)
                    listItems.addAll(items)
                    withContext(Dispatchers.IO) { }

                    scrollToFilterEvent.value = EventHolder.Event(Unit)
                    loadingViewState.value = ViewState.Completed
                    // Resetting lets the view ask for more pages again after earlier NO_MORE_DATA
                    // states.
                    verticalLoadMoreState.value = RecyclerViewLoadMoreState.RESET_LOAD_MORE_STATE
                }
            }
        }
    }

    /**
     * Pages after the first go straight into listItems and not into upcomingGroupBuys, so a filter
     * reload fetches them again.
     */
    private fun loadMoreUpcomingGroupBuy() {
        viewModelScope.launch {
            when (val result = fetchUpcomingGroupBuy()) {
                is Either.Failure -> verticalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                is Either.Success -> {
                    // upcomingPage already counts this page, so this matches the check used in
                    // search.
                    isUpcomingLastPage = result.value.meta.lastPage <= upcomingPage
                    val items = result.value.data.mapIndexed { index, it -> SearchListItem2.GroupBuyItem(it.toShoppingSearchGroupBuyCard(result.value.meta.queryId), index == 0) }
                    listItems.addAll(items)
                    resultList.value = DiffResult(DiffAction.ADD, items)
                    verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                }
            }
        }
    }

    private fun loadMoreClosedGroupBuy() {
        viewModelScope.launch {
            when (val result = fetchClosedGroupBuy()) {
                is Either.Failure -> verticalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                is Either.Success -> {
                    isClosedLastPage = result.value.meta.lastPage <= closedPage
                    // Closed items use the search card type rather than GroupBuyItem, just as the
                    // cached closed block does.
                    val items = result.value.data.mapIndexed { index, it -> SearchListItem2.ShoppingSearchCardItem(it.toShoppingSearchGroupBuyCard(result.value.meta.queryId), index == 0) }
                    listItems.addAll(items)
                    resultList.value = DiffResult(DiffAction.ADD, items)
                    verticalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                }
            }
        }
    }

    /**
     * Pages the horizontal row on its own, independent of loadMore and of any filters.
     */
    fun loadMoreGroupBuy() {
        if (isGroupBuyLastPage) {
            horizontalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
            return
        }
        viewModelScope.launch {
            when (val result = fetchActiveGroupBuy()) {
                is Either.Failure -> horizontalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                is Either.Success -> {
                    isGroupBuyLastPage = result.value.meta.lastPage <= groupBuyPage
                    val cards = result.value.data.map { it.toShoppingSearchGroupBuyCard(result.value.meta.queryId) }
                    // Cards are added to groupBuys as well, so that list keeps matching what the
                    // row shows.
                    groupBuys.addAll(cards)
                    groupBuyList.value = DiffResult(DiffAction.ADD, cards)
                    horizontalLoadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                }
            }
        }
    }

    fun clickAddToCart(product: Product, productOption: IProductOption, quantity: Int) {
        viewModelScope.launch {
            // On failure the event carries the product, option and quantity so the view can retry
            // the same add.
            when (val result = addToCartCase.executeForResult(AddToCartCase.Params(product, productOption, quantity))) {
                is Either.Failure -> apiErrorEvent.value = EventHolder.Event(Pair(result.error, GroupBuySelectProductViewModel.ApiRetryData(product, productOption, quantity)))
                is Either.Success -> addToCartSuccessEvent.value = EventHolder.Event(Unit)
            }
        }
    }

    fun openAllFilters() {
        // Only visible categories are offered, together with every current selection across
        // categories.
        val categories = filterCategories.filterVisible().map { it.toFilterCategoryItem() }
        openFilterEvent.value = EventHolder.Event(Pair(categories, selectedFilterItems))
    }

    fun openFilter(filterState: ShoppingSearchResultFilterState) {
        // Limits the picker to the tapped chip's category and that category's selections.
        val categories = filterCategories.filter { it.value == filterState.categoryId }
        val items = selectedFilterItems.filter { it.key == filterState.categoryId }
        openFilterEvent.value = EventHolder.Event(Pair(categories.map { it.toFilterCategoryItem() }, items))
    }

    fun toggleGroupBuySubscription(groupBuyId: String) {
        // Login state is read from NorsaTixUser directly; when logged out, only a login event is
        // sent.
        if (NorsaTixUser.isLoggedIn) {
            // Whether to subscribe or unsubscribe follows the subscription state that
            // userSubscribeManager holds locally.
            if (userSubscribeManager.isGroupBuySubscribed(groupBuyId)) {
                unsubscribeGroupBuy(groupBuyId)
            } else {
                subscribeGroupBuy(groupBuyId)
            }
        } else {
            needLoginEvent.value = EventHolder.Event(Unit)
        }
    }

    fun toggleProductSubscription(product: Product, productOption: IProductOption) {
        if (NorsaTixUser.isLoggedIn) {
            // productOption.id must be non-null here as well, since it is the key for the
            // subscription lookup.
            if (userSubscribeManager.isOptionSubscribed(productOption.id!!)) {
                unsubscribeProduct(product, productOption)
            } else {
                subscribeProduct(product, productOption)
            }
        } else {
            // 登入後可繼續訂閱此商品
            pendingProductSelection = Pair(product, productOption)
            needLoginEvent.value = EventHolder.Event(Unit)
        }
    }

    fun continueProductSubscription() {
        // Emits only when a logged-out product toggle left a selection; nothing in this view model
        // clears it, so each call emits it again.
        pendingProductSelection?.let {
            continueProductSubscriptionEvent.value = EventHolder.Event(it)
        }
    }

    /**
     * The section a group-buy index call gave, or null after a failed call, which ends the search
     * as a failed multiple-queries call does.
     */
    private fun groupBuySectionOrNull(result: Either<Throwable, ShoppingSearchGroupBuyIndexResult>): ShoppingSearchGroupBuyIndexResult? {
        if (result is Either.Right) return result.value
        if (result is Either.Left) {
            pageState.value = ViewState.Completed
            apiErrorEvent.value = EventHolder.Event(Pair(result.error, null))
        }
        return null
    }

    /**
     * Active tab, 10 per page; sends groupBuyPage and increments it, so a call advances the
     * counter even when it fails.
     */
    private suspend fun fetchActiveGroupBuy(): Either<Throwable, ShoppingSearchGroupBuyIndexResult> {
        return getGroupBuyIndexCase.executeForResult(
            GetGroupBuyIndexCase.GroupBuyIndexParams(
                GroupBuyTab.ActiveGroupBuyTab.key,
                keyword,
                groupBuyPage++,
                10
            )
        )
    }

    /**
     * Products, 20 per page, filtered by the current selections; productPage is incremented after
     * it is sent.
     */
    private suspend fun fetchProducts(): Either<Throwable, ShoppingSearchProductIndexResult> {
        return getProductIndexCase.executeForResult(
            GetProductIndexCase.ProductIndexParams(
                keyword,
                productPage++,
                20,
                selectedFilterItems
            )
        )
    }

    /**
     * Upcoming tab, 10 per page; sends upcomingPage and increments it.
     */
    private suspend fun fetchUpcomingGroupBuy(): Either<Throwable, ShoppingSearchGroupBuyIndexResult> {
        return getGroupBuyIndexCase.executeForResult(
            GetGroupBuyIndexCase.GroupBuyIndexParams(
                GroupBuyTab.UpcomingGroupBuyTab.key,
                keyword,
                upcomingPage++,
                10
            )
        )
    }

    /**
     * Closed tab, 10 per page; sends closedPage and increments it.
     */
    internal suspend fun fetchClosedGroupBuy(): Either<Throwable, ShoppingSearchGroupBuyIndexResult> {
        return getGroupBuyIndexCase.executeForResult(
            GetGroupBuyIndexCase.GroupBuyIndexParams(
                GroupBuyTab.ClosedGroupBuyTab.key,
                keyword,
                closedPage++,
                10
            )
        )
    }

    /**
     * Public entry points that call the fetch helpers directly; each call also advances the
     * matching page counter, like the internal paths.
     */
    suspend fun searchActiveGroupBuy() = fetchActiveGroupBuy()

    suspend fun searchProducts() = fetchProducts()

    private suspend fun delayBeforeLoadMoreProduct() {
        delay(100L)
    }

    /**
     * Upcoming and closed counterparts; they move upcomingPage and closedPage, which loadMore also
     * reads.
     */
    suspend fun searchUpcomingGroupBuy() = fetchUpcomingGroupBuy()

    suspend fun searchClosedGroupBuy() = fetchClosedGroupBuy()
}
