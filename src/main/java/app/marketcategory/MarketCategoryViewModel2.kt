package app.marketcategory

import android.app.Application
import androidx.lifecycle.i0_2
import app.product.toMediumProductCard
import app.product.toProductCardItem
import app.actions.ShareManager
import app.common.model.KeyValue
import app.fetch.BaseViewModel
import app.fetch.ResultBase
import app.groupbuy5.CategoryTreeEntry
import app.product.query.ProductListParams
import app.product.query.ProductQueryTask
import app.queue.OneShotValue
import app.search2.FilterTypeItem
import app.search2.RecommendType
import app.user.UserSession
import app.user.WishlistManager
import cart.AddToCartHandler
import com.google.android.gms.internal.measurement.z3_2
import app.ui2.UiUtils
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import listupdate.PositionedListUpdate
import app.util.CommonUtils.hasNextPage
import push.ModifiedSubscribeUseCase
import search.SearchKeywordCache
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.MarketCategoryInfo
import tw.com.norsatix.norsatix.data.pagination.PaginationV3
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity
import usecase.GetMarketCategoryInfoUseCase

/** View model for the market category page. */
class MarketCategoryViewModel2(
    val category: String,
    @JvmField val categoryCode: String?,
    recommendTypeName: String?,
    brandIds: String?,
    variantOptionIds: String?,
    @JvmField val trackingSource: TrackingItem2?,
    val filterQuery: String?,
    @JvmField val trackingHandler: CategoryTrackingState,
    val getMarketCategoryInfoCase: GetMarketCategoryInfoUseCase,
    val getCategoriesCase: ProductQueryTask,
    val getProductListFilterCase: ProductQueryTask,
    private val getItemsCase: ProductQueryTask,
    val addToCartHandler: AddToCartHandler,
    val addSubscribeCase: ModifiedSubscribeUseCase,
    val deleteSubscribeCase: ModifiedSubscribeUseCase,
    @JvmField val application: Application,
    private val norsaTixUser: UserSession,
    @JvmField val shareManager: ShareManager,
    private val userSubscribeManager: WishlistManager,
    val discoverySearchKeywordManager: SearchKeywordCache
) : BaseViewModel() {

    /**
     * Pagination state of the group-buy section.
     */
    var groupBuyPagination: PaginationV3? = null

    /** Pagination state of the category rows. */
    var categoryPagination: PaginationV3? = null

    /** Pagination state of the product list. */
    @JvmField var productPagination: PaginationV3? = null

    var searchKeyword = ""

    var lastQuery = ""

    /** Category level: L2 when a category code was given, else L1. */
    @JvmField val categoryLevel = if (categoryCode.isNullOrEmpty()) CategoryLevel.L1 else CategoryLevel.L2

    /** Filter entries keyed by id. */
    var categoryTreeMap: Map<String, CategoryTreeEntry> = emptyMap()

    /** Selected product-list filters. */
    @JvmField val selectedFilters = LinkedHashMap<String, List<KeyValue>>()

    /** Current sort type used by the product list. */
    @JvmField var sortType: RecommendType

    /** UI list shown in the recycler view. */
    val listItems = ArrayList<MarketCategoryEntity>()

    /** Cached paged category groups for incremental rendering. */
    val pagedItems = LinkedHashMap<Int, List<CategoryIndexState>>()

    /** Lazily created values, built by [MarketCategoryFactory] and [LiveDataProvider] by index. */
    /** Page state: loading, loaded or error of the whole list. */
    @JvmField val listState = lazy(MarketCategoryFactory(9)) as Lazy<i0_2<ResultBase>>
    /** State of the loading dialog; a failed category page ends it with its error. */
    val errorLive: i0_2<ResultBase> by (lazy(MarketCategoryFactory(11)) as Lazy<i0_2<ResultBase>>)
    @JvmField val loadMoreLiveData = lazy(MarketCategoryFactory(15)) as Lazy<i0_2<LoadMoreState>>
    /** The category's name, shown in the toolbar's path and used in the share text. */
    @JvmField val titleLiveData = lazy(MarketCategoryFactory(16)) as Lazy<i0_2<String>>
    val toolbarTitleLiveData: i0_2<String> by (lazy(MarketCategoryFactory(17)) as Lazy<i0_2<String>>)
    val listLiveDataLazy = lazy(MarketCategoryFactory(18))
    /** Search keywords the toolbar's marquee rolls through. */
    val categoryKeywordsLiveData: i0_2<List<String>> by (lazy(MarketCategoryFactory(19)) as Lazy<i0_2<List<String>>>)
    val breadcrumbLiveData: i0_2<List<Any?>> by (lazy(MarketCategoryFactory(21)) as Lazy<i0_2<List<Any?>>>)
    val filterTypesLiveData: i0_2<List<FilterTypeItem>> by (lazy(MarketCategoryFactory(22)) as Lazy<i0_2<List<FilterTypeItem>>>)
    val deleteSubscribeResult: i0_2<OneShotValue<Unit>> by (lazy(MarketCategoryFactory(23)) as Lazy<i0_2<OneShotValue<Unit>>>)
    val errorMessageLiveData: i0_2<OneShotValue<Throwable>> by (lazy(MarketCategoryFactory(20)) as Lazy<i0_2<OneShotValue<Throwable>>>)
    val filterHeaderIndexLazy = lazy(MarketCategoryFactory(24))
    val subscribeLiveDataLazy = lazy(MarketCategoryFactory(25))
    val loginLiveData: i0_2<OneShotValue<Unit>> by (lazy(MarketCategoryFactory(26)) as Lazy<i0_2<OneShotValue<Unit>>>)
    val sortLiveDataLazy = lazy(MarketCategoryFactory(27))
    @JvmField val sortEvent = lazy(MarketCategoryFactory(28)) as Lazy<i0_2<OneShotValue<RecommendType>>>
    @JvmField val filterLiveData = lazy(MarketCategoryFactory(29)) as Lazy<i0_2<OneShotValue<Map<String, Boolean>>>>
    @JvmField val shareMessageLiveData = lazy(LiveDataProvider(0)) as Lazy<i0_2<OneShotValue<String>>>
    /** Links of the group-buy and ranking "see more" rows. */
    @JvmField val groupBuyLiveData = lazy(LiveDataProvider(1)) as Lazy<i0_2<OneShotValue<Pair<String, TrackingItem2?>>>>
    val subscribeNotifyLiveData: i0_2<Unit> by (lazy(MarketCategoryFactory(10)) as Lazy<i0_2<Unit>>)
    /** Posted once a reloaded product list has settled: the list scrolls back to the filter row. */
    val scrollToFilterLiveData: i0_2<OneShotValue<Unit>> by (lazy(MarketCategoryFactory(12)) as Lazy<i0_2<OneShotValue<Unit>>>)
    val messageLiveData: i0_2<OneShotValue<String>> by (lazy(MarketCategoryFactory(13)) as Lazy<i0_2<OneShotValue<String>>>)
    val addSubscribeResult: i0_2<OneShotValue<Unit>> by (lazy(MarketCategoryFactory(14)) as Lazy<i0_2<OneShotValue<Unit>>>)

    /**
     * Runs after the property initializers above, so selectedFilters already exists here; sortType
     * has no initializer and must be assigned in this block.
     */
    init {
        // Parse recommend type, HOT when no type matches
        sortType = RecommendType.entries.find { it.value.equals(recommendTypeName, true) }
            ?: RecommendType.HOT

        // Parse pre-selected brand and variant filters
        brandIds?.let { ids ->
            selectedFilters["brand_ids"] = ids.split(",").map { KeyValue("brand_ids", it, 0) }
        }
        // split(",") keeps empty pieces, so "1,,2" yields three values, one of them empty.
        variantOptionIds?.let { ids ->
            selectedFilters["variant_option_ids"] = ids.split(",").map { KeyValue("variant_option_ids", it, 0) }
        }
    }

    /**
     * Fetches one page of product cards with the current sort type and filters.
     */
    suspend fun fetchProductPage(page: Int): Any {
        // An absent or empty brand list becomes null, whereas variant option ids below are passed
        // through even when the list is empty.
        val brandIds = selectedFilters["brand_ids"]?.map { it.value }?.takeIf { it.isNotEmpty() }
        val secondLevelCategoryIds = when (categoryLevel) {
            CategoryLevel.L1 -> null
            // L2 is chosen only when categoryCode is non-null and non-empty, so this !! cannot
            // throw.
            CategoryLevel.L2 -> listOf(categoryCode!!)
        }
        val optionValueIds = selectedFilters["variant_option_ids"]?.map { it.value }
        // The sort type's value is sent in the keyword field.
        val params = ProductListParams(
            sortType.value,
            page,
            brandIds,
            listOf(category),
            secondLevelCategoryIds,
            null,
            optionValueIds?.let { ArrayList(it) },
            0
        )
        return getItemsCase.execute<ProductListParams, Any>(params)
    }

    // -------------------------------------------------------------------------
    // List state management
    // -------------------------------------------------------------------------

    /**
     * Inserts [newItems] into [listItems] before the see-more row and notifies the list.
     */
    fun insertProductsBeforeSeeMore(newItems: List<MarketCategoryEntity>) {
        // Requires a see-more row in listItems; with none, the index is -1 and the next line
        // throws. categoryPagination must also be set.
        val seeMoreIndex = listItems.indexOfFirst { it is FlagState }
        val seeMore = listItems[seeMoreIndex] as FlagState
        // Refresh the see-more flag from the category pagination
        seeMore.flag = hasNextPage(categoryPagination!!)
        // Insert new items before the see-more row
        listItems.addAll(seeMoreIndex, newItems)
        // The UPDATE is posted first, at the see-more row's old index and with no items; the ADD
        // then inserts newItems there, pushing the see-more row down by newItems.size.
        getListLiveData().k(
            PositionedListUpdate(
                ListUpdateOperation.UPDATE,
                emptyList<MarketCategoryEntity>(),
                seeMoreIndex
            )
        )
        getListLiveData().k(
            PositionedListUpdate(
                ListUpdateOperation.ADD,
                newItems,
                seeMoreIndex
            )
        )
    }

    /**
     * Emits the filter entry and the selected values for [id] as a one-shot event.
     */
    fun requestSubcategoryItems(id: String) {
        // getValue throws unless id is a key in categoryTreeMap. An empty selection is stored on
        // first use, so the list posted here is the one kept in selectedFilters.
        val categoryId = listOf(categoryTreeMap.getValue(id))
        val filterKeyValueMap = selectedFilters.getOrPut(id) { ArrayList() }
        val pair = Pair(categoryId, filterKeyValueMap)
        (subscribeLiveDataLazy.value as androidx.lifecycle.i0_2<OneShotValue<Pair<List<CategoryTreeEntry>, List<KeyValue>>>>).k(OneShotValue(pair))
    }

    /**
     * Unchecked casts; they hold only while factory index 18 and 27 build live data of these
     * element types.
     */
    fun getListLiveData() = listLiveDataLazy.value as androidx.lifecycle.i0_2<ListUpdate>
    fun getSortLiveData() = sortLiveDataLazy.value as androidx.lifecycle.i0_2<OneShotValue<Pair<String, TrackingItem2?>>>

    /** Returns true when the list ends with a category row or the see-more row. */
    private fun endsWithCategorySection(list: ArrayList<MarketCategoryEntity>): Boolean {
        // An empty list has no last row, so this returns false.
        return list.lastOrNull().let {
            it is CategoryIndexState || it is FlagState
        }
    }

    /** Publishes the position of the filter row in [listItems], -1 when there is none. */
    fun refreshFilterHeaderIndex() {
        val index = listItems.indexOfFirst { it is CategoryItemFilterEntity }
        (filterHeaderIndexLazy.value as androidx.lifecycle.i0_2<Int>).k(index)
    }

    /**
     * Builds the market category list rows from the given parts.
     *
     * Category rows are cached per page in [pagedItems].
     */
    fun buildListItems(
        info: MarketCategoryInfo? = null,
        marketCategories: List<MarketProductCardV3Entity>? = null,
        searchKeywordList: ArrayList<Any>? = null,
        categoryList: List<CategoryTree>? = null,
        firstPageLoaded: Boolean = false,
        hasFilters: Boolean = false,
        filterFailed: Boolean = false
    ): ArrayList<MarketCategoryEntity> {
        // Alias of pagedItems; every write below changes the cache that later pages build on.
        val map = pagedItems
        val relatedItems = ArrayList<MarketCategoryEntity>()

        if (searchKeywordList != null) {
            relatedItems.add(BreadcrumbState(searchKeywordList))
        }
        if (categoryList != null) {
            // True only when no category page has been cached yet, that is, on the first category
            // load.
            val firstCategoryItems = map.isEmpty()
            // True when the category pagination reports another page; categoryPagination must be
            // set whenever categoryList is given.
            val isFinal = hasNextPage(categoryPagination!!)
            // Categories are grouped three to a row
            val categoryRows = categoryList.chunked(3)
            val categoryItems = categoryRows.mapIndexed { i, categories ->
                CategoryIndexState(
                    categories, i * 3,
                    categories.indexOfFirst { it.path == categoryCode },
                    firstCategoryItems && i == 0,
                    firstCategoryItems && !isFinal && i == categoryRows.size - 1
                )
            }

            // More than 21 categories means more than 7 rows. Rows are cached 7 per page key from
            // 1, only the first 3 are shown, and the other 4 move to the front of page 2. With 30
            // categories (10 rows), page 1 keeps 3 rows and page 2 holds 4 + 3 = 7.
            if (categoryList.size > 21) {
                val chunks = categoryItems.chunked(7)
                for (i in chunks.indices) {
                    map[i + 1] = chunks[i]
                }
                val p1 = map.getValue(1)
                val mm = p1.takeLast(p1.size - 3)
                val outerList = p1.take(3)
                relatedItems.addAll(outerList)
                map[1] = outerList
                map[2] = mm + (map[2] ?: emptyList())
            } else {
                // Page 1 shows at most 3 rows and stashes the rest under page 2; page 2 appends
                // its rows to that stash and shows all of it; later pages are cached and shown as
                // they are.
                when (categoryPagination!!.currentPage) {
                    1 -> if (categoryItems.size > 3) {
                        val headList = categoryItems.take(3)
                        val mm = categoryItems.takeLast(categoryItems.size - 3)
                        relatedItems.addAll(headList)
                        map[1] = headList
                        map[2] = mm
                    } else {
                        map[1] = categoryItems
                        relatedItems.addAll(categoryItems)
                    }
                    2 -> {
                        // Throws when page 1 had 3 rows or fewer, since no page-2 entry was stored
                        // then.
                        val mm = map.getValue(2) + categoryItems
                        relatedItems.addAll(mm)
                        map[2] = mm
                    }
                    else -> {
                        map[categoryPagination!!.currentPage] = categoryItems
                        relatedItems.addAll(categoryItems)
                    }
                }
            }
            // The see-more row is added only on the first load and only when another page exists.
            if (firstCategoryItems && isFinal) {
                relatedItems.add(FlagState(CategoryEntityType.CATEGORY_INDEX_SEE_MORE).apply {
                    flag = true
                })
            }
        }
        // The group-buy section appears only when there are cards. Its header flag is true unless
        // the preceding row is a category or see-more row, and the see-more link row is optional.
        val hasGroupBuy = info?.let { groupBuyInfo ->
            groupBuyInfo.groupBuy?.takeIf { it.cards.isNotEmpty() }?.let { gb ->
                relatedItems.add(GroupBuyHeaderState(!endsWithCategorySection(relatedItems)))
                gb.cards.mapIndexed { i, card -> GroupBuyItemState(UiUtils.toCardModel(card), i) }
                    .also { relatedItems.addAll(it) }
                gb.link?.let { relatedItems.add(GroupBuySeeMoreState(it)) }
                true
            } ?: false
        } ?: false

        // ── Top Ranking ──────────────────────────────────────────────────────
        val hasTopCategory = info?.let { groupBuyInfo ->
            val topSaleCategories = groupBuyInfo.topSaleCategories.takeIf { z3_2.j(it) } ?: return@let false
            relatedItems.add(RankingHeaderEntity(!endsWithCategorySection(relatedItems)))
            topSaleCategories.mapIndexed { index, category ->
                RankingItemsEntity(
                    index,
                    category.categoryName,
                    ArrayList(category.products.mapIndexed { itemIndex, product ->
                        product.toMediumProductCard(rank = itemIndex + 1)
                    }),
                    category.link ?: LinkV2.EMPTY
                )
            }.also { relatedItems.addAll(it) }
            true
        } ?: false
        // ── Category Products ─────────────────────────────────────────────
        if (marketCategories.isNullOrEmpty()) {
            // A filter failure takes precedence. The empty state is shown only on L1 and only when
            // neither group buy nor ranking rows were added, so an empty L2 list adds nothing.
            when {
                filterFailed -> relatedItems.add(ErrorState(CategoryEntityType.EMPTY_FILTER_RESULT))
                categoryLevel == CategoryLevel.L1 && !hasGroupBuy && !hasTopCategory ->
                    relatedItems.add(EmptyState(CategoryEntityType.EMPTY))
            }
        } else {
            if (hasFilters) {
                // Header row before the filter row on the first category level.
                if (categoryLevel == CategoryLevel.L1) {
                    relatedItems.add(CategoryItemHeaderEntity(!endsWithCategorySection(relatedItems)))
                }
                // Filter types, and whether each selected filter has values
                val types = categoryTreeMap.map { (typeId, types) -> FilterTypeItem(typeId, types.title) }
                // True for each selected filter key that has at least one value.
                val emptySelected = selectedFilters.mapValues { v -> v.value.isNotEmpty() }
                relatedItems.add(CategoryItemFilterEntity(sortType, ArrayList(types), LinkedHashMap(emptySelected)))
            }
            // Number of leading products that get a numbered position
            val carouselStage = if (firstPageLoaded) {
                // A total of 0–5 numbers no products, 6–19 numbers the first 3 and 20 or more the
                // first 5. Later pages number none.
                val total = productPagination!!.totalCount
                if (total in 0 until 6) 0 else if (total in 6 until 20) 3 else 5
            } else {
                0
            }
            // Two products per row, numbered idx * 2 + itemIndex + 1. With a total of 10 the first
            // three get 1–3 and the rest null. (size - 1) / 2 is the last row index, e.g. 5
            // products give rows 0–2.
            marketCategories!!.chunked(2).forEachIndexed { idx, rowEntities ->
                relatedItems.add(
                    CategoryItemsEntity(
                        ArrayList(rowEntities.mapIndexed { itemIndex, entity ->
                            entity.toProductCardItem(rank = (idx * 2 + itemIndex + 1).takeIf { it <= carouselStage })
                        }),
                        idx == 0,
                        idx == (marketCategories.size - 1) / 2
                    )
                )
            }
        }
        return relatedItems
    }

}
