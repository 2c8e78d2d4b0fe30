package app.brand

import android.app.Application
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.actions.ShareManager
import app.common.model.KeyValue
import app.fetch.BaseViewModel
import app.market.brand.BrandItemType
import app.market.brand.BrandItemsItem
import app.market.brand.BrandPageEntity
import app.market.brand.BrandSubjectItem
import app.market.brand.CategoryIndexItem
import app.market.brand.SelectableItem
import app.market.brand.TabFilterItem
import app.product.toProductCardItem
import app.util.CommonUtils
import app.product.query.ProductListParams
import app.product.query.ProductQueryTask
import app.queue.OneShotValue
import app.search2.RecommendType
import app.user.UserSession
import app.user.WishlistManager
import cart.AddToCartHandler
import kotlinx.coroutines.launch
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate
import push.ModifiedSubscribeUseCase
import search.SearchKeywordCache
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo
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

    /**
     * Category index rows by category page. Only three rows of page 1 are shown at first; the rest
     * wait under page 2 until the see-more row pages them in.
     */
    @JvmField val sectionMap = LinkedHashMap<Int, List<BrandPageEntity>>()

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

    /**
     * Rows for [categories] (three to a row, with the see-more row on the first load when another
     * category page exists) followed by [products] (two to a row). With [useShopDataBinder] the
     * leading products are numbered as a ranking: none for a total of 0 to 5, the first 3 for 6
     * to 19 and the first 5 above that; productPagination must be set then.
     */
    fun buildItems(
        categories: List<*>?,
        products: MarketProductsInfo?,
        useShopDataBinder: Boolean,
    ): ArrayList<BrandPageEntity> {
        val rows = ArrayList<BrandPageEntity>()
        if (categories != null) {
            // True only before any category page has been kept, that is, on the first load.
            val firstLoad = sectionMap.isEmpty()
            val hasMorePages = CommonUtils.hasNextPage(categoryPagination!!)
            @Suppress("UNCHECKED_CAST")
            val chunks = (categories as List<CategoryTree>).chunked(3)
            val categoryRows = chunks.mapIndexed { i, row ->
                CategoryIndexItem(
                    row,
                    i * 3,
                    row.indexOfFirst { it.path == subcategory },
                    firstLoad && i == 0,
                    firstLoad && !hasMorePages && i == chunks.size - 1
                )
            }
            val page = categoryPagination!!.currentPage
            if (page == 1 && categoryRows.size > 3) {
                sectionMap[1] = categoryRows.take(3)
                sectionMap[2] = categoryRows.drop(3)
                rows.addAll(categoryRows.take(3))
            } else if (page == 2 && sectionMap.containsKey(2)) {
                val pageRows = sectionMap.getValue(2) + categoryRows
                sectionMap[2] = pageRows
                rows.addAll(pageRows)
            } else {
                sectionMap[page] = categoryRows
                rows.addAll(categoryRows)
            }
            if (firstLoad && hasMorePages) {
                rows.add(SelectableItem(BrandItemType.CATEGORY_INDEX_SEE_MORE).apply { selected = true })
            }
        }
        if (products != null) {
            val ranked = if (useShopDataBinder) {
                val total = productPagination!!.totalCount
                if (total in 0 until 6) 0 else if (total in 6 until 20) 3 else 5
            } else {
                0
            }
            val productRows = products.data.chunked(2)
            productRows.forEachIndexed { idx, pair ->
                val cards = ArrayList(pair.mapIndexed { itemIndex, entity ->
                    entity.toProductCardItem(rank = (idx * 2 + itemIndex + 1).takeIf { it <= ranked })
                })
                rows.add(BrandItemsItem(cards, idx == 0, idx == productRows.size - 1))
            }
        }
        return rows
    }

    /** The first product page's rows; [isHot] numbers the leading products as a ranking. */
    @JvmName("buildFirstPageItems")
    fun buildItems(
        dynamicTabModels: List<CategoryTree>?,
        result: MarketProductsInfo,
        isHot: Boolean,
    ): ArrayList<BrandPageEntity> = buildItems(categories = dynamicTabModels, products = result, useShopDataBinder = isHot)

    /**
     * Inserts [newItems] before the see-more row, whose "see more" mark follows the category
     * pagination, and notifies the list: an UPDATE at the see-more row, then the ADD there.
     */
    fun appendCategoryItems(newItems: List<BrandPageEntity>) {
        val seeMoreIndex = items.indexOfFirst { it is SelectableItem }
        val seeMore = items[seeMoreIndex] as SelectableItem
        seeMore.selected = CommonUtils.hasNextPage(categoryPagination!!)
        items.addAll(seeMoreIndex, newItems)
        listUpdates.k(PositionedListUpdate(ListUpdateOperation.UPDATE, emptyList<BrandPageEntity>(), seeMoreIndex))
        listUpdates.k(PositionedListUpdate(ListUpdateOperation.ADD, newItems, seeMoreIndex))
    }

    /**
     * Posts the rows the section tabs cover (first subject row, one past the last) after rows
     * above them were added or removed. Nothing is posted while the page has no subject rows.
     */
    fun updateGroupBuyRange() {
        val first = items.indexOfFirst { it is BrandSubjectItem }
        if (first == -1) return
        val last = items.indexOfLast { it is BrandSubjectItem }
        bannerState.k(Pair(first, last + 1))
    }

    /** Posts the filter row's position, which the pinned filter bar and scroll-to-filter use. */
    fun updateCategoryIndex() {
        val index = items.indexOfFirst { it is TabFilterItem }
        if (index != -1) cursorIndex.k(index)
    }
}
