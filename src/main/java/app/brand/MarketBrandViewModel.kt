package app.brand

import android.app.Application
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.actions.ShareManager
import app.common.model.KeyValue
import app.fetch.BaseViewModel
import app.market.brand.BrandPageEntity
import app.product.query.ProductListParams
import app.product.query.ProductQueryTask
import app.queue.OneShotValue
import app.search2.RecommendType
import app.user.UserSession
import app.user.WishlistManager
import cart.AddToCartHandler
import kotlinx.coroutines.launch
import push.ModifiedSubscribeUseCase
import search.SearchKeywordCache
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.data.pagination.PaginationV3

/**
 * View model of the brand market page (MarketNewBrandActivity): the brand header, its categories,
 * group buys and the paged product rows. Each value the page observes has its own holder; the
 * activity binds holder n to BrandStateHandler kind n as noted below.
 */
class MarketBrandViewModel(
    @JvmField val application: Application,
    @JvmField val brandId: String,
    @JvmField val category: String,
    @JvmField val subcategory: String,
    @JvmField val pinnedGroupBuyIds: String?,
    variantOptionIds: String?,
    @JvmField val config: TrackingItem2?,
    @JvmField val brandInfoCase: ProductQueryTask,
    @JvmField val brandL1InfoCase: ProductQueryTask,
    @JvmField val brandL2InfoCase: ProductQueryTask,
    @JvmField val categoriesCase: ProductQueryTask,
    @JvmField val productListFilterCase: ProductQueryTask,
    @JvmField val itemsCase: ProductQueryTask,
    @JvmField val addToCartHandler: AddToCartHandler,
    @JvmField val subscribeCase: ModifiedSubscribeUseCase,
    @JvmField val modifySubscribeCase: ModifiedSubscribeUseCase,
    @JvmField val norsaTixUser: UserSession,
    @JvmField val shareManager: ShareManager,
    @JvmField val userSubscribeManager: WishlistManager,
    @JvmField val discoverySearchKeywordManager: SearchKeywordCache,
) : BaseViewModel() {

    @JvmField var brandInfo: MarketBrandInfo? = null

    @JvmField var brandPagination: PaginationV3? = null

    @JvmField var categoryPagination: PaginationV3? = null

    @JvmField var productPagination: PaginationV3? = null

    @JvmField var sortType: RecommendType = RecommendType.HOT

    /** Rows of the page, in adapter order. */
    @JvmField val items = ArrayList<BrandPageEntity>()

    /** Selected variant options by filter key; "variant_option_ids" is sent with product pages. */
    @JvmField val variantOptionMap = LinkedHashMap<String, List<KeyValue>>()

    /** Filter options by filter key, as the filter bar lists them. */
    @JvmField var variantFilters: Map<String, Any> = emptyMap()

    val filterResults by lazy { i0_2<Any>() } // kind 0
    val keywordState by lazy { i0_2<Any>() } // kind 1
    val groupBuyRange by lazy { i0_2<List<Any>>() } // kind 2
    val bannerState by lazy { i0_2<Pair<Int, Any?>>() } // kind 3
    val brandState by lazy { i0_2<Any>() } // kind 4: page state
    val listUpdates by lazy { i0_2<Any>() } // kind 5
    val categoryState by lazy { i0_2<Any>() } // kind 6: marquee keywords
    val productListState by lazy { i0_2<List<Any>>() } // kind 7: breadcrumbs
    val subscribeState by lazy { i0_2<String>() } // kind 8: title
    val addCartState by lazy { i0_2<String>() } // kind 9
    val cursorIndex by lazy { i0_2<Int>() } // kind 10
    val loadingState by lazy { i0_2<List<Any>>() } // kind 11: filter types
    val brandSummaryState by lazy { i0_2<Any>() } // kind 12: progress dialog
    val sortState by lazy { i0_2<OneShotValue<Unit>>() } // kind 13: unsubscribed
    val filterState by lazy { i0_2<OneShotValue<Any>>() } // kind 14: link to open
    val cartState by lazy { i0_2<OneShotValue<String>>() } // kind 15
    val itemsState by lazy { i0_2<OneShotValue<String>>() } // kind 16: add-to-cart message
    val variantState by lazy { i0_2<OneShotValue<Throwable>>() } // kind 17: add-to-cart error
    val errorState by lazy { i0_2<OneShotValue<Map<String, Boolean>>>() } // kind 18: filter marks
    val variantSelection by lazy { i0_2<OneShotValue<Pair<Any, List<KeyValue>>>>() } // kind 19
    val subscribeResult by lazy { i0_2<OneShotValue<Unit>>() } // kind 20: list settled
    val brandNameState by lazy { i0_2<OneShotValue<Int>>() } // kind 21: scroll to position
    val refreshState by lazy { i0_2<OneShotValue<Pair<String, String?>>>() } // kind 22: group buys
    val shareState by lazy { i0_2<OneShotValue<String>>() } // kind 23: brand reviews
    val pageState by lazy { i0_2<OneShotValue<Any>>() } // kind 24: subscribed

    /** Load-more state of the product rows. */
    val listState by lazy { i0_2<Any>() }

    init {
        // Each comma-separated id becomes its own entry under the same key.
        variantOptionIds?.let { ids ->
            variantOptionMap["variant_option_ids"] = ids.split(",").map { KeyValue("variant_option_ids", it, 0) }
        }
    }

    /** Fetches one page of product rows with the current sort type and selected options. */
    suspend fun fetchItemsPage(page: Int): Either<Exception, Any?> {
        val categoryIds = category.ifEmpty { null }?.let { listOf(it) }
        val subcategoryIds = subcategory.ifEmpty { null }?.let { listOf(it) }
        val optionIds = variantOptionMap["variant_option_ids"]?.map { it.value }?.let { ArrayList(it) }
        val params = ProductListParams(sortType.value, page, listOf(brandId), categoryIds, subcategoryIds, null, optionIds, 0)
        return itemsCase.execute<ProductListParams, Any?>(params)
    }

    /** Loads the next page of category index rows (the category "see more" row). */
    fun loadMoreCategoryIndex() {
        viewModelScope.launch { ProductListLoadCoroutine(this@MarketBrandViewModel).loadCategoryPage() }
    }

    /** Opens the options of filter [id] with the ones selected so far. */
    fun applyVariantFilter(id: String) {
        // getValue throws if the id has no filter options. An empty selection is stored on first
        // use, so the list posted here is the one kept in variantOptionMap.
        val options = variantFilters.getValue(id)
        val selected = variantOptionMap.getOrPut(id) { ArrayList() }
        variantSelection.k(OneShotValue(Pair(options, selected)))
    }
}
