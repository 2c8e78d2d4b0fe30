/*
 * Builds and updates the rows of one brand's market page. initData loads brand info and then the
 * first page of products, turns both into a flat list of MarketListItem rows with buildItems, and
 * publishes them through dataList and the other LiveData fields. loadMore appends the next page,
 * and clickFilter replaces the product rows with the first page of another sort. itemList mirrors
 * every row already sent to dataList, itemCursor holds the paging position, and filterType holds
 * the sort that each fetch uses. loadMore and clickFilter work on the rows and cursor that
 * initData stores, so initData is expected to run first.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.badge.toBadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV2
import tw.com.norsatix.norsatix.data.groupbuy.toMarketGroupBuyInfoCard
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.data.market.MarketItemInfo
import tw.com.norsatix.norsatix.data.market.MarketItemInfoCursor
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.toImageUrl
import tw.com.norsatix.norsatix.extension.toProduct
import tw.com.norsatix.norsatix.extension.toRichPriceInfo
import tw.com.norsatix.norsatix.market.MarketBrandGroupBuyAndProductInfoAdapter
import tw.com.norsatix.norsatix.market.MarketListItem
import tw.com.norsatix.norsatix.market.MarketProductItem
import tw.com.norsatix.norsatix.market.usecase.BrandInfoRequest
import tw.com.norsatix.norsatix.market.usecase.BrandItemsRequest
import tw.com.norsatix.norsatix.market.usecase.GetBrandSummaryCase
import tw.com.norsatix.norsatix.market.usecase.GetItemsCase
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.ShareManager
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.MarketTabFilterView
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffEvent
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

/**
 * brandId, category and subcategory fix which brand page is shown, and at which level, for the
 * whole life of the view model; an empty category or subcategory means that level is not chosen.
 */
class MarketNewBrandViewModel(
    private val application: Application,
    internal val brandId: String,
    internal val category: String,
    internal val subcategory: String,
    internal val source: String?,
    internal val tracker: AnalyticsTracker?,
    private val getBrandInfoCase: BrandInfoRequest,
    private val getBrandL1InfoCase: BrandItemsRequest,
    private val getBrandSummaryCase: GetBrandSummaryCase,
    private val getItemsCase: GetItemsCase,
    internal val addToCartCase: AddToCartCase,
    internal val addSubscribeCase: AddSubscribeCase,
    internal val deleteSubscribeCase: DeleteSubscribeCase,
    private val norsaTixUser: NorsaTixUser,
    private val shareManager: ShareManager,
    private val userSubscribeManager: UserSubscribeManager,
) : BaseViewModel() {

    /**
     * The cursor from the last successful fetch. It is null before the first fetch, so getItemData
     * then sends no next value. It is replaced on every successful fetch, and in the hot sort
     * buildItems reads its count to decide how many products to rank.
     */
    internal var itemCursor: MarketItemInfoCursor? = null

    /**
     * Set only when initData gets brand info; share and openAllGroupBuyInfo return early while it
     * is still null.
     */
    internal var brandInfo: MarketBrandInfo? = null

    /**
     * Covers the whole-page load in initData: Loading while it runs, then Idle or Error.
     */
    val pageViewState by lazy { MutableLiveData<ViewState>(ViewState.Idle) }

    /**
     * Covers only the product reload in clickFilter, so a sort change does not replace the whole
     * page with a loading state.
     */
    val loadingViewState by lazy { MutableLiveData<ViewState>(ViewState.Idle) }

    /**
     * Carries diff instructions rather than whole lists; before each write, itemList is changed in
     * the same way, so row indices computed from itemList match the adapter.
     */
    val dataList by lazy { MutableLiveData<DiffResult<MarketListItem>>() }

    val title by lazy { MutableLiveData<String>() }

    val addToCartSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }

    val apiErrorEvent by lazy { MutableLiveData<Event<Throwable>>() }

    val subscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }

    val unsubscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }

    val needLoginEvent by lazy { MutableLiveData<Event<Unit>>() }

    val tabFilterPosition by lazy { MutableLiveData<Int>() }

    val scrollToFilterEvent by lazy { MutableLiveData<Event<Unit>>() }

    val loadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    val openAllGroupBuyInfoEvent by lazy { MutableLiveData<Event<Pair<String, String?>>>() }

    val scrollToPositionEvent by lazy { MutableLiveData<Event<Int>>() }

    val openReviewPageEvent by lazy { MutableLiveData<Event<String>>() }

    val openShareEvent by lazy { MutableLiveData<Event<String>>() }

    val trackingData by lazy { MutableLiveData<Triple<Boolean, Boolean, Boolean>>() }

    /**
     * Set by buildItems whenever brand info has subjects: the subject titles, the index of the
     * first SubjectItem row and the index just past the last one.
     */
    val sectionSubjectIndexRange by lazy { MutableLiveData<Triple<List<String>, Int, Int>>() }

    /**
     * The row model behind dataList; scrollToCategory and clickFilter search it to find positions.
     */
    internal val itemList = ArrayList<MarketListItem>()

    /**
     * Starts at HOT. clickFilter changes it before fetching and restores it on failure;
     * getItemData sends its sortType with every request.
     */
    private var filterType: MarketTabFilterView.Type = MarketTabFilterView.Type.HOT

    /**
     * Falls back from category to subcategory, then to null. With category "" and subcategory "x"
     * the key is (brandId, "x"); with both empty it is (brandId, null).
     */
    private val categoryKey: Pair<String, String?>
        get() = Pair(brandId, category.ifEmpty { subcategory.ifEmpty { null } })

    /**
     * Runs the two requests one after the other, because the item rows are built together with the
     * brand rows. On either failure it emits an error event and ViewState.Error, and leaves
     * itemList and brandInfo's rows untouched.
     */
    fun initData() {
        pageViewState.value = ViewState.Loading
        viewModelScope.launch {
            val brandInfoResult = getBrandInfoCase.execute(BrandInfoRequest.Params(brandId, category, subcategory))
            when (brandInfoResult) {
                is Either.Success -> {
                    val marketBrandInfo = brandInfoResult.value
                    brandInfo = marketBrandInfo
                    // A null cursor asks for the first page of the current filter.
                    when (val itemsResult = getItemData(null)) {
                        is Either.Success -> {
                            val marketItemInfo = itemsResult.value
                            // Must be stored before buildItems runs, because buildItems reads
                            // itemCursor's count to rank hot products.
                            itemCursor = marketItemInfo.meta.cursor
                            val isHot = filterType == MarketTabFilterView.Type.HOT
                            val list = buildItems(
                                marketBrandInfo = marketBrandInfo,
                                marketItemInfo = marketItemInfo,
                                isHot = isHot
                            )
                            // Clear, then add, so that itemList matches exactly the list that the
                            // SET diff below gives the adapter.
                            itemList.clear()
                            itemList.addAll(list)
                            dataList.value = DiffResult(DiffAction.SET, list)
                            // Only the brand name is set here; share later reads title.value for
                            // sub-level wording.
                            title.value = marketBrandInfo.brand.name
                            pageViewState.value = ViewState.Idle
                        }
                        is Either.Failure -> {
                            apiErrorEvent.value = Event(itemsResult.error)
                            pageViewState.value = ViewState.Error
                        }
                    }
                }
                is Either.Failure -> {
                    apiErrorEvent.value = Event(brandInfoResult.error)
                    pageViewState.value = ViewState.Error
                }
            }
        }
    }

    /**
     * Fetches the page after itemCursor and appends its rows. On failure it only emits the error;
     * loadMoreState is left unchanged.
     */
    fun loadMore() {
        viewModelScope.launch {
            when (val itemsResult = getItemData(itemCursor)) {
                is Either.Success -> {
                    val marketItemInfo = itemsResult.value
                    itemCursor = marketItemInfo.meta.cursor
                    // Appended pages are never ranked; only the first page of the hot sort is.
                    val isHot = false
                    val list = buildItems(
                        marketItemInfo = marketItemInfo,
                        isHot = isHot,
                    )
                    // Taken before appending, so this is the index where the new rows start.
                    val indexOfFirstItem = itemList.size
                    itemList.addAll(list)
                    dataList.value =
                        DiffEvent(
                            action = DiffAction.UPDATE_RANGE,
                            payload = list,
                            startPosition = indexOfFirstItem,
                        )
                    // NO_MORE_DATA stops further paging; LOAD_MORE_COMPLETE lets the list ask
                    // again.
                    if (marketItemInfo.isNoMoreData) {
                        loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                    } else {
                        loadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                    }
                }

                is Either.Failure -> {
                    apiErrorEvent.value = Event(itemsResult.error)
                }
            }
        }
    }

    /**
     * position is passed into the add-to-cart request unchanged; success and failure are reported
     * only as one-shot events.
     */
    fun clickAddToCart(
        product: Product,
        productOption: IProductOption,
        position: Int,
    ) {
        viewModelScope.launch {
            val result = addToCartCase.executeForResult(AddToCartCase.Params(product, productOption, position))
            when (result) {
                is Either.Success -> {
                    addToCartSuccessEvent.value = Event(Unit)
                }

                is Either.Failure -> {
                    apiErrorEvent.value = Event(result.error)
                }
            }
        }
    }

    fun openReviewPage() {
        // The review page is keyed by brand id alone, whatever category is shown.
        openReviewPageEvent.value = Event(brandId)
    }

    /**
     * Jumps to the first top-sale category row, or to the filter bar when the page has none. For
     * rows [header, categories, top-sale, top-sale, footer, …] it emits position 2.
     */
    fun scrollToCategory() {
        val indexOfFirstCategory =
            itemList.indexOfFirst { item ->
                item is MarketListItem.TopSaleCategoryItem
            }

        if (indexOfFirstCategory != -1) {
            scrollToPositionEvent.value = Event(indexOfFirstCategory)
        } else {
            scrollToFilterEvent.value = Event(Unit)
        }
    }

    /**
     * Row order for brand info: header, categories, group-buy header and up to two cards, subject
     * header, titles and subjects, top-sale categories, then the footer. Product rows of two
     * follow. Either argument may be null, so loadMore and clickFilter pass only the item page and
     * get only product rows.
     */
    private fun buildItems(
        marketBrandInfo: MarketBrandInfo? = null,
        marketItemInfo: MarketItemInfo? = null,
        isHot: Boolean = false,
    ): List<MarketListItem> {
        val list = ArrayList<MarketListItem>()

        if (marketBrandInfo != null) {
            val avgRating = marketBrandInfo.review.avgRating
            val icon = marketBrandInfo.brand.image.toImageUrl()
            val name = marketBrandInfo.brand.name
            // Counts above 99999 are shown in units of ten thousand through a string resource:
            // 150000 passes 15. A count of 99999 stays "99999".
            val sales =
                marketBrandInfo.itemSoldCount.let {
                    if (it > 99999) {
                        application.getString(R.string.market_count_ten_thousand, (it / 10000))
                    } else {
                        it.toString()
                    }
                }
            val reviewCount =
                marketBrandInfo.review.totalCount.let {
                    if (it > 99999) {
                        application.getString(R.string.market_count_ten_thousand, (it / 10000))
                    } else {
                        it.toString()
                    }
                }

            val headerItem =
                MarketListItem.BrandHeaderItem(
                    sales = sales,
                    rating = avgRating,
                    reviewCount = reviewCount,
                    imageUrl = icon,
                    name = name,
                    description =
                        if (category.isEmpty() && subcategory.isEmpty()) {
                            marketBrandInfo.brand.description
                        } else {
                            null
                        },
                )
            list.add(headerItem)

            val categories = marketBrandInfo.categories
            // The row is added whenever the list is non-null, even when it is empty.
            categories?.let {
                val categoriesItem =
                    MarketListItem.CategoriesItem(
                        categories = categories,
                    )
                list.add(categoriesItem)
            }

            val groupBuyInfo = marketBrandInfo.groupBuyInfo
            // The header's hasMore is true only when there are more than two cards, which are then
            // reached through openAllGroupBuyInfo.
            groupBuyInfo?.let {
                val extraData =
                    groupBuyInfo.cards
                        .map { it.toMarketGroupBuyInfoCard() }
                        .toMutableList()
                val groupBuyHeaderItem =
                    MarketListItem.GroupBuyHeaderItem(
                        hasMore = groupBuyInfo.cards.size > 2,
                    )
                list.add(groupBuyHeaderItem)

                // Only the first two group buy cards are shown on the brand page
                extraData.take(2).forEachIndexed { index, card ->
                    val cardExtraData = ArrayList<app.market.brand.BrandItem>()
                    cardExtraData.add(app.market.brand.IntroItem(card))

                    card.recommendedItems.forEach { item ->
                        cardExtraData.add(app.market.brand.ProductItem(item))
                    }

                    cardExtraData.add(app.market.brand.FooterLinkItem(card.link))

                    val groupBuyItem =
                        MarketListItem.GroupBuyCardItem(
                            groupBuyCard = card,
                            extraData = cardExtraData,
                            isAlphaLastItem = index == 0,
                        )

                    list.add(groupBuyItem)
                }
            }

            val subjects = marketBrandInfo.subjects
            // A null or empty subject list adds no subject rows and leaves
            // sectionSubjectIndexRange unchanged.
            if (!subjects.isNullOrEmpty()) {
                val questSectionHeader =
                    MarketListItem.SubjectHeaderItem()
                list.add(questSectionHeader)
                val sectionSubjectTitles = subjects.map { it.title }
                val titleItem = MarketListItem.SubjectTitlesItem(titles = sectionSubjectTitles)
                list.add(titleItem)
                // Taken after the title row, so this is the index of the first SubjectItem. With
                // header 0, categories 1, no group buys, subject header 2 and titles 3, two
                // subjects sit at 4 and 5, and the range is (titles, 4, 6).
                val sectionStartIndex = list.size

                subjects.forEach { subject ->

                    val songClassCollection =
                        subject.products.map { product ->
                            Pair(product.toProduct(), product.itemSoldCount)
                        }
                    val songClassItem =
                        MarketListItem.SubjectItem(
                            subtitle = subject.subtitle,
                            link = subject.link,
                            playlist = songClassCollection,
                        )

                    list.add(songClassItem)
                }
                // Exclusive end. Both indices count from the start of this returned list, which
                // initData places at position 0 of itemList.
                val sectionEndIndex = list.size
                sectionSubjectIndexRange.value = Triple(sectionSubjectTitles, sectionStartIndex, sectionEndIndex)
            }

            // Each top-sale category becomes one row, with its products paired with their sold
            // counts and their promotionText replaced by String.empty().
            marketBrandInfo.topSaleCategories?.forEach { category ->
                val topCategoryItem =
                    MarketListItem.TopSaleCategoryItem(
                        category = category,
                        extraData =
                            (category.products as List<MarketProductCardV3Entity>).map { product ->
                                Pair(
                                    product.toProduct().copy(promotionText = String.empty()),
                                    product.itemSoldCount,
                                )
                            },
                    )
                list.add(topCategoryItem)
            }
            // Closes the brand part. clickFilter treats the first ItemRowItem after it as the
            // start of the product rows.
            val footer = MarketListItem.FooterItem()
            list.add(footer)
        }

        if (marketItemInfo != null) {
            var counter = 0
            // Number of leading products that are shown with their ranking position
            val productIndexSet =
                if (isHot) {
                    when (itemCursor!!.count) {
                        in 0..5 -> 0
                        in 6..19 -> 3
                        else -> 5
                    }
                } else {
                    0
                }
            // Products are paired into rows of two, and an odd count leaves one product in the
            // last row: 5 products give rows of 2, 2 and 1.
            for (products in marketItemInfo.productList!!.chunked(2)) {
                val productList = ArrayList<MarketProductItem>()
                for (product in products) {
                    val convertedProduct = product.toProduct()
                    productList.add(
                        if (productIndexSet > counter) {
                            MarketProductItem.PositionedProductItem(
                                position = counter + 1,
                                product = product.toProduct(),
                            )
                        } else {
                            MarketProductItem.ProductItem(
                                product = convertedProduct,
                            )
                        },
                    )
                    counter++
                }
                val productRowItem =
                    MarketListItem.ItemRowItem(
                        productList = productList,
                    )
                list.add(productRowItem)
            }
        }

        return list
    }

    /**
     * The new filter is stored before the fetch so that getItemData sends its sort; the old one is
     * kept for the failure path.
     */
    fun clickFilter(filterType: MarketTabFilterView.Type) {
        val previousFilterType = this.filterType
        this.filterType = filterType
        loadingViewState.value = ViewState.LoadingState
        viewModelScope.launch {
            when (val l3Result = getItemData(null)) {
                is Either.Success -> {
                    val marketItemInfo = l3Result.value
                    itemCursor = marketItemInfo.meta.cursor
                    val isHot = filterType == MarketTabFilterView.Type.HOT
                    val list =
                        buildItems(
                            marketItemInfo = marketItemInfo,
                            isHot = isHot,
                        )
                    // Product rows run from the first ItemRowItem to the end of itemList;
                    // everything before it is brand rows and stays.
                    val indexOfFirstItem =
                        itemList.indexOfFirst { item ->
                            item is MarketListItem.ItemRowItem
                        }
                    // Counts the old tail rows beyond the size of the new page. With 12 rows,
                    // products starting at 7 and 3 new rows: 12 − 7 − 3 = 2, so the last 2 rows go
                    // into the REMOVE diff.
                    val extraKeep = itemList.size - indexOfFirstItem - list.size
                    val visibleList = itemList.takeLast(extraKeep)
                    // Drops all old product rows from the end (5 in the example), leaving 7 rows
                    // before the 3 new ones are appended.
                    repeat(itemList.size - indexOfFirstItem) {
                        itemList.removeLastOrNull()
                    }
                    itemList.addAll(list)
                    dataList.value = DiffResult(DiffAction.REMOVE, visibleList)
                    // Sent after the REMOVE, so the adapter first drops the tail and then rewrites
                    // the range that starts where the old products began.
                    dataList.value = DiffEvent(DiffAction.UPDATE_RANGE, list, indexOfFirstItem)
                    withContext(Dispatchers.IO) {
                    }
                    scrollToFilterEvent.value = Event(Unit)
                    // The new sort starts at its first page again, so paging state is reset.
                    loadMoreState.value = RecyclerViewLoadMoreState.RESET_LOAD_MORE_STATE

                    loadingViewState.value = ViewState.Idle
                }

                is Either.Failure -> {
                    // A failed filter restores the sort that the shown rows and cursor still follow.
                    Logger.d(l3Result.error)
                    // Restores only if no later clickFilter has set another type meanwhile, so a
                    // newer choice is not overwritten.
                    if (this@MarketNewBrandViewModel.filterType == filterType) {
                        this@MarketNewBrandViewModel.filterType = previousFilterType
                    }
                    apiErrorEvent.value = Event(l3Result.error)
                    loadingViewState.value = ViewState.Idle
                }
            }
        }
    }

    fun openAllGroupBuyInfo() {
        // Does nothing until initData has loaded brand info.
        brandInfo ?: return

        // The event carries the brand id and the chosen category level, so the full list opens at
        // the same level.
        openAllGroupBuyInfoEvent.value = Event(categoryKey)
    }

    fun share() {
        val brandInfo = brandInfo ?: return

        // The link carries the brand id and both levels, even when they are empty.
        val shareLink =
            shareManager.buildLink(
                ShareManager.Type.MARKET_BRAND,
                brandId,
                category,
                subcategory,
            )
        val shareWording =
            if (subcategory.isEmpty() && category.isEmpty()) {
                application.getString(R.string.share_wording_brand, brandInfo.brand.name)
            } else {
                application.getString(R.string.share_wording_brand_l1_l2, brandInfo.brand.name, title.value)
            }
        openShareEvent.value = Event(
            shareManager.buildShareText(
                shareWording,
                shareLink,
            ),
        )
    }

    /**
     * Runs the request on the IO dispatcher. Empty category and subcategory are sent as null, the
     * current filter's sortType is always sent, and a null cursor means the first page.
     */
    private suspend fun getItemData(cursor: MarketItemInfoCursor?): Either<Throwable, MarketItemInfo> =
        withContext(Dispatchers.IO) {
            getItemsCase.execute(
                GetItemsCase.Params(
                    brandId,
                    category.ifEmpty { null },
                    subcategory.ifEmpty { null },
                    filterType.sortType,
                    cursor?.next,
                ),
            )
        }

    /**
     * Logged-out users get needLoginEvent and no request. Otherwise the option's current
     * subscription state in userSubscribeManager decides whether to subscribe or unsubscribe, with
     * a null option id looked up as orEmpty().
     */
    fun toggleSubscribe(
        product: Product,
        productOption: IProductOption,
    ) {
        if (NorsaTixUser.isLoggedIn) {
            if (userSubscribeManager.isOptionSubscribed(productOption.id.orEmpty())) {
                unsubscribeProduct(product, productOption)
            } else {
                subscribeProduct(product, productOption)
            }
        } else {
            needLoginEvent.value = Event(Unit)
        }
    }

    /**
     * Sends one entry with the option id, the type "product" and the product id. Only the events
     * report the outcome.
     */
    private fun subscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            val result = addSubscribeCase.executeForResult(
                AddSubscribeCase.SubscribeParams(listOf(ModifiedSubscribeInfo(productOption.id.orEmpty(), "product", product.id)))
            )
            when (result) {
                is Either.Success -> {
                    subscribeSuccessEvent.value = Event(Unit)
                }

                is Either.Failure -> {
                    apiErrorEvent.value = Event(result.error)
                }
            }
        }
    }

    /**
     * Same as subscribeProduct, but the entry carries no product id.
     */
    private fun unsubscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            val result = deleteSubscribeCase.executeForResult(
                DeleteSubscribeCase.DeleteSubscribeParams(listOf(ModifiedSubscribeInfo(productOption.id.orEmpty(), "product")))
            )
            when (result) {
                is Either.Success -> {
                    unsubscribeSuccessEvent.value = Event(Unit)
                }
                is Either.Failure -> {
                    apiErrorEvent.value = Event(result.error)
                }
            }
        }
    }

    /** The use cases and helpers under the names the view model's extension blocks use. */
    internal val brandInfoCase: BrandInfoRequest
        get() = getBrandInfoCase

    internal val brandL1InfoCase: BrandItemsRequest
        get() = getBrandL1InfoCase

    internal val brandSummaryCase: GetBrandSummaryCase
        get() = getBrandSummaryCase

    internal val subscribeCase: AddSubscribeCase
        get() = addSubscribeCase

    /** The page title; the extension blocks set it from the last breadcrumb. */
    internal val title2: MutableLiveData<String>
        get() = title

    /**
     * Gives callers outside this class the same IO dispatch, level parameters and current sort as
     * getItemData.
     */
    internal suspend fun fetchItems(cursor: MarketItemInfoCursor?): Either<Throwable, MarketItemInfo> = getItemData(cursor)

    /**
     * The rows for brand info and/or one page of items. Only a page built fresh (isRefresh: the
     * first page of the current sort) ranks its leading products, and only in the hot sort.
     */
    internal fun buildItemsFor(
        brandInfo: MarketBrandInfo? = null,
        itemInfo: MarketItemInfo? = null,
        isRefresh: Boolean = false,
    ): List<MarketListItem> =
        buildItems(brandInfo, itemInfo, isRefresh && filterType == MarketTabFilterView.Type.HOT)

    /** The unsubscribe request for one option (see UnsubscribeProductCoroutine). */
    internal suspend fun unsubscribeEitherSource(productOption: IProductOption): Either<Throwable, Unit> =
        UnsubscribeProductEither(UnsubscribeProductCoroutine(this, productOption)).run()

    /**
     * Forwards the given value into a fresh one-shot unsubscribe event.
     */
    internal fun onUnsubscribeSucceeded(unit: Unit) {
        unsubscribeSuccessEvent.value = Event(unit)
    }

    /**
     * Holds the page parameters and use cases for ViewModelProvider. The user, share and subscribe
     * helpers default to their shared objects.
     */
    class Factory(
        private val application: Application,
        private val brandId: String,
        private val category: String,
        private val subcategory: String,
        private val source: String?,
        private val tracker: AnalyticsTracker?,
        private val getBrandInfoCase: BrandInfoRequest,
        private val getBrandL1InfoCase: BrandItemsRequest,
        private val getBrandSummaryCase: GetBrandSummaryCase,
        private val getItemsCase: GetItemsCase,
        private val addToCartCase: AddToCartCase,
        private val addSubscribeCase: AddSubscribeCase,
        private val deleteSubscribeCase: DeleteSubscribeCase,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val shareManager: ShareManager = ShareManager,
        private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * create ignores modelClass and always builds a MarketNewBrandViewModel, so the cast is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel =
                    MarketNewBrandViewModel(
                        application = application,
                        brandId = brandId,
                        category = category,
                        subcategory = subcategory,
                        source = source,
                        tracker = tracker,
                        getBrandInfoCase = getBrandInfoCase,
                        getBrandL1InfoCase = getBrandL1InfoCase,
                        getBrandSummaryCase = getBrandSummaryCase,
                        getItemsCase = getItemsCase,
                        addToCartCase = addToCartCase,
                        addSubscribeCase = addSubscribeCase,
                        deleteSubscribeCase = deleteSubscribeCase,
                        norsaTixUser = norsaTixUser,
                        shareManager = shareManager,
                        userSubscribeManager = userSubscribeManager,
                    )
            return viewModel as T
        }
    }
}
