/*
 * Keeps the state of a curation screen and turns its product data into list rows. At construction
 * the comma-separated brand and category ids become entries in queryParams. fetchProducts reads
 * those entries back with sortType and the curation id to query products. buildProductRows packs
 * product cards two to a row and adds rank badges, and appendProductRows swaps those rows into
 * products and hands matching list updates to productListUpdate. curationResult has to be set
 * before fetchProducts or appendGroupId runs, and pagination before a ranked buildProductRows.
 */
package app.curation

import android.app.Application
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import analytics.FacebookContentTracker
import analytics2.AnalyticsTracker
import app.actions.ShareManager
import cart.AddToCartHandler
import app.common.model.KeyValue
import app.event.BridgeInfoManager
import tracking.CurationTrackingHandler
import app.util.CommonUtils
import app.fetch.BaseViewModel
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import listupdate.PositionedListUpdate
import usecase.GetMarketCategoryInfoUseCase
import app.product.query.ProductListParams
import app.product.query.ProductQueryTask
import app.product.toProductCardItem
import app.queue.OneShotValue
import app.search2.RecommendType
import app.sync.FcmTokenTask
import app.user.UserSession
import app.user.WishlistManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import push.ModifiedSubscribeUseCase
import search.SearchKeywordCache
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.curation.MarketCurationResult
import tw.com.norsatix.norsatix.data.pagination.PaginationV3
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity

class CurationViewModel(
    @JvmField val application: Application,
    @JvmField val curationName: String,
    @JvmField val path: String,
    brandIds: String?,
    categoryIds: String?,
    sortTypeName: String?,
    @JvmField val trackingSource: TrackingItem2?,
    @JvmField val getCurationInfoCase: GetMarketCategoryInfoUseCase,
    @JvmField val curationBarCase: GetMarketCategoryInfoUseCase,
    private val getProductsCase: ProductQueryTask,
    @JvmField val addToCartHandler: AddToCartHandler,
    @JvmField val addSubscribeCase: ModifiedSubscribeUseCase,
    @JvmField val deleteSubscribeCase: ModifiedSubscribeUseCase,
    @JvmField val saveBrowsingHistoryCase: FcmTokenTask,
    @JvmField val trackingHandler: CurationTrackingHandler,
    private val discoverySearchKeywordManager: SearchKeywordCache,
    private val bridgeInfoManager: BridgeInfoManager,
    @JvmField val userSubscribeManager: WishlistManager,
    private val shareManager: ShareManager,
    private val facebookAnalyticHelper: FacebookContentTracker,
    @JvmField val norsaTixUser: UserSession
) : BaseViewModel() {
    /**
     * Null until a load sets it; fetchProducts and appendGroupId dereference it with !!, so
     * calling them before that throws.
     */
    @JvmField var curationResult: MarketCurationResult? = null
    /**
     * Read by refreshPaging for the next-page check and by buildProductRows for the rank limit.
     */
    @JvmField var pagination: PaginationV3? = null
    /**
     * checkLoadMore compares this with NoBarItem.INSTANCE, so barChangedEvent fires only on a real
     * change.
     */
    @JvmField var currentBar: BarItem? = null

    // Fields of these lazies are read as such (getValue()) by the screen's Java handlers.
    @JvmField val loadingState = lazy { i0_2<Any>() }
    @JvmField val errorState = lazy { i0_2<Any>() }
    /**
     * Properties declared with by give the holder itself and create it on first read; the = lazy
     * fields are Lazy objects whose .value does the same.
     */
    val titleLiveData by lazy { i0_2<LoadMoreState>() }
    val emptyState by lazy { i0_2<Any>() }
    @JvmField val productListUpdate = lazy { i0_2<ListUpdate>() }
    val filterState by lazy { i0_2<Any>() }
    @JvmField val barChangedEvent = lazy { i0_2<Boolean>() }
    @JvmField val barState = lazy { i0_2<BarItem>() }
    val navigationState by lazy { i0_2<Any>() }
    @JvmField val shareMessageState = lazy { i0_2<Any>() }
    val subscribeState by lazy { i0_2<Any>() }
    val cartState by lazy { i0_2<Any>() }
    @JvmField val productCountState = lazy { i0_2<Pair<Int, Int>>() }
    val messageState by lazy { i0_2<OneShotValue<Pair<Any, MutableList<KeyValue>>>>() }
    val completeState by lazy { i0_2<OneShotValue<Unit>>() }
    @JvmField val goToBuyState = lazy { i0_2<Any>() }
    @JvmField val refreshState = lazy { i0_2<Any>() }
    val scrollState by lazy { i0_2<Any>() }
    val brandIdsState by lazy { i0_2<Any>() }
    val categoryIdsState by lazy { i0_2<Any>() }
    val bannerState by lazy { i0_2<Any>() }
    val tabState by lazy { i0_2<Any>() }
    @JvmField val headerState = lazy { i0_2<Any>() }
    @JvmField val errorData = lazy { i0_2<Any>() }
    @JvmField val addToCartRetryData = lazy { i0_2<OneShotValue<Triple<Any, Any, Int>>>() }
    val linkState by lazy { i0_2<OneShotValue<String>>() }
    val pageState by lazy { i0_2<Any>() }
    val toastState by lazy { i0_2<Any>() }
    val title by lazy { i0_2<String>() }
    // First and last list index of the catalog part (tabs or filter bar to the last row).
    val curationItemGroupRange by lazy { i0_2<Pair<Int, Int>>() }

    // Held while the login dialog is open; the curation load waits on it before it goes on.
    @JvmField val loginLock = Mutex()
    // List index of the catalog tabs or the filter bar, -1 when the curation has neither.
    @JvmField var tabPosition = -1

    private var selectedTab = ""
    @JvmField val products = ArrayList<CurationItem>()
    /**
     * Starts at -1; appendProductRows sends it with itself plus the new row count as a pair.
     */
    @JvmField var productCountLabel = -1
    /**
     * selectSection reads this with getValue, so any id it is given must already be a key here or
     * it throws.
     */
    @JvmField var filterParams: Map<String, Any> = emptyMap()
    /**
     * LinkedHashMap keeps the keys in insertion order; each key maps to the selected entries for
     * that filter.
     */
    @JvmField val queryParams = LinkedHashMap<String, MutableList<KeyValue>>()

    // Falls back to HOT when the given sort type matches no known value.
    @JvmField var sortType: RecommendType =
        RecommendType.entries.firstOrNull { it.value.equals(sortTypeName, ignoreCase = true) } ?: RecommendType.HOT

    init {
        if (brandIds != null) {
            // Each comma-separated id becomes its own entry under the same key. fetchProducts reads
            // these keys.
            queryParams["brand_ids"] = brandIds.split(",").map { KeyValue("brand_ids", it, 0) }.toMutableList()
        }
        if (categoryIds != null) {
            queryParams["category_ids"] = categoryIds.split(",").map { KeyValue("category_ids", it, 0) }.toMutableList()
        }
    }

    /**
     * A missing brand or category key gives a null list, not an empty one; the curation id goes in
     * as a one-element list.
     */
    suspend fun fetchProducts(page: Int): Either<Exception, Any?> {
        val brandIds = queryParams["brand_ids"]?.map { it.value }
        val categoryIds = queryParams["category_ids"]?.map { it.value }
        val result = curationResult!!
        val params = ProductListParams(sortType.value, page, brandIds, categoryIds, null, listOf(result.id), null, 0)
        return getProductsCase.execute<ProductListParams, Any?>(params)
    }

    /**
     * Example: 10 items with the first product row at index 4 give 6 old rows; 4 new rows leave a
     * surplus of 2, so the last 2 go out as a REMOVE and the 4 go in as UPDATE_RANGE at index 4; 8
     * new rows give -2, so all 6 go out as a REMOVE and the 8 go in as an ADD.
     */
    suspend fun appendProductRows(rows: List<CurationItem>) {
        // The product section starts at the first product row or product placeholder.
        val firstProductIndex = products.indexOfFirst { it is CurationItemsEntity || it is NoMatchConditionEntity }
            .let { if (it == -1) products.size else it }
        val oldProductCount = products.size - firstProductIndex
        val surplus = oldProductCount - rows.size
        val removedItems = products.takeLast(if (surplus >= 0) surplus else oldProductCount)
        // Every old product row is removed, whichever update is sent; only the reported REMOVE
        // list depends on the surplus.
        repeat(products.size - firstProductIndex) {
            products.removeLast()
        }
        products.addAll(rows)
        productCountState.value.k(Pair(productCountLabel, productCountLabel + rows.size))
        productListUpdate.value.k(ListUpdate(ListUpdateOperation.REMOVE, removedItems))
        // A surplus of 0 or more means the new rows fit where old rows were, so they are reported
        // as a ranged update from the section start.
        val update: ListUpdate = if (surplus >= 0) {
            PositionedListUpdate(ListUpdateOperation.UPDATE_RANGE, rows, firstProductIndex)
        } else {
            ListUpdate(ListUpdateOperation.ADD, rows)
        }
        productListUpdate.value.k(update)
        // Switches to the IO dispatcher before signalling completion.
        withContext(Dispatchers.IO) { }
        completeState.k(OneShotValue(Unit))
    }

    /** Posts whether more product pages follow, from the pagination of the last load. */
    fun refreshPaging() {
        val current = pagination ?: return
        titleLiveData.k(if (CommonUtils.hasNextPage(current)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA)
    }

    /**
     * getOrPut stores an empty list for a new id, so the list sent out is the very one kept in
     * queryParams and edits to it stay.
     */
    fun selectSection(id: String) {
        val options = filterParams.getValue(id)
        val selected = queryParams.getOrPut(id) { ArrayList() }
        messageState.k(OneShotValue(Pair(options, selected)))
    }

    /**
     * The analytics event goes out only when tracking data is present; completeState gets a value
     * in every case.
     */
    fun onActionClicked() {
        val info = trackingHandler.trackingData as TrackingData?
        if (info != null) {
            val curationType = info.curationType
            val groupId = info.groupId
            AnalyticsTracker.amplitudeTarget.trackPageEvent(
                "\$curation-v2/",
                "Clicked Go To Buy Button",
                mapOf("curation_type" to curationType, "group_id" to groupId)
            )
        }
        completeState.k(OneShotValue(Unit))
    }

    /**
     * Null or empty input returns an empty list, and pagination is read only when withRank is true
     * and there are products.
     */
    fun buildProductRows(
        products: List<MarketProductCardV3Entity>?,
        withRank: Boolean,
        markFirst: Boolean
    ): ArrayList<CurationItem> {
        val rows = ArrayList<CurationItem>()
        if (!products.isNullOrEmpty()) {
            // Number of leading products that get a rank badge, based on the total product count.
            val rankLimit = if (withRank) {
                // Example: a totalCount of 12 gives a limit of 3; five products make rows [1,2],
                // [3,4], [5], and ranks 1 to 3 get badges while 4 and 5 get null.
                when (pagination!!.totalCount) {
                    in 0 until 6 -> 0
                    in 6 until 20 -> 3
                    else -> 5
                }
            } else {
                0
            }
            // rank counts from 1 across rows, so the second card of row 1 is rank 4.
            products.chunked(2).forEachIndexed { rowIndex, pair ->
                val cards = pair.mapIndexed { index, entity ->
                    val rank = rowIndex * 2 + 1 + index
                    entity.toProductCardItem(rank = if (rank <= rankLimit) rank else null)
                }
                // markFirst flags only the first row.
                rows.add(CurationItemsEntity(cards, markFirst && rowIndex == 0))
            }
        }
        return rows
    }

    /**
     * Does nothing when no curation has been loaded.
     */
    fun checkLoadMore() {
        val result = curationResult ?: return
        val meta = result.meta
        // A bar that is shown and not closed starts PaginationLoadJob and skips the reset below.
        if (meta.shouldShowCustomBar && !meta.isClosed) {
            // A custom bar is loaded again, as the screen's start loads it.
            viewModelScope.launch(block = PaginationLoadJob(this, null, 1))
            return
        }
        // barState gets NoBarItem.INSTANCE each time, but barChangedEvent fires only on the first
        // switch.
        barState.value.k(NoBarItem.INSTANCE)
        if (currentBar != NoBarItem.INSTANCE) {
            currentBar = NoBarItem.INSTANCE
            barChangedEvent.value.k(true)
        }
    }

    /**
     * An empty url sends nothing to linkState.
     */
    fun appendGroupId(url: String) {
        if (url.isEmpty()) {
            return
        }
        val builder = StringBuilder(url)
        // Example: "shop/a?b=1" becomes "shop/a?b=1&group_id=42" and "shop/a" becomes
        // "shop/a?group_id=42" for curation id 42.
        if (url.indexOf("?") != -1) {
            builder.append("&group_id")
        } else {
            builder.append("?group_id")
        }
        val link = builder.append("=").append(curationResult!!.id).toString()
        linkState.k(OneShotValue(link))
    }
}
