/*
 * Renders a market category page as one vertical list of thirteen row kinds: breadcrumbs, up to
 * three category chips, a see-more toggle, group-buy header, cards and see-more, ranking header
 * and ranking rows, a product header, a filter bar, product rows and two empty states.
 * onCreateDefViewHolder sets up each new holder once, attaching click listeners and building the
 * nested horizontal lists. bindItem then fills the holder, choosing its branch from the entity's
 * class. Binding depends on that setup, because the ranking and product rows cast the nested
 * adapter that creation installed. When a row is attached to the window, trackSectionView maps its
 * view type to a section and may send a Firebase and an Amplitude event, then records the event
 * key in the shared tracking state.
 */
package tw.com.norsatix.norsatix.marketcategory

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.groupbuy5.PaymentCallback
import colors.ColorResolver
import dimens.DimensionUtils
import kotlinx.coroutines.CoroutineScope
import app.marketcategory.AdapterClickListener
import app.marketcategory.BreadcrumbState
import app.marketcategory.CategoryEntityClickListener
import app.marketcategory.CategoryIndexClickListener
import app.marketcategory.CategoryIndexState
import app.marketcategory.CategoryItemFilterEntity
import app.marketcategory.CategoryItemHeaderEntity
import app.marketcategory.CategoryItemsEntity
import app.marketcategory.CategoryTrackingState
import app.marketcategory.FlagState
import app.marketcategory.GroupBuyHeaderState
import app.marketcategory.GroupBuyItemState
import app.marketcategory.GroupBuySeeMoreState
import app.marketcategory.LinkActionHandler
import app.marketcategory.MarketCategoryActionHandler
import app.marketcategory.MarketCategoryArgProvider
import app.marketcategory.MarketCategoryEntity
import app.marketcategory.MarketCategoryFactory
import app.marketcategory.MarketCategoryListener
import app.marketcategory.RankingHeaderEntity
import app.marketcategory.RankingItemActionHandler
import app.marketcategory.RankingItemsEntity
import app.marketcategory.SubCategoryClickAction
import app.search2.MenuItem
import app.search2.MenuItemClickListener
import app.search2.FilterCallback
import app.productcard2.LargeProductCard
import app.productcard2.MediumProductCard
import app.search2.FilterTypeItem
import app.search2.FilterFunction
import app.analytics.ProductActionTask
import texts.TextUtil
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.market.Market2ItemsHorizontalAdapter
import tw.com.norsatix.norsatix.market.MarketTopSaleCategoryAdapter
import tw.com.norsatix.norsatix.ui.BreadcrumbView
import tw.com.norsatix.norsatix.ui.MarketFilterView
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.NonScrollableLinearLayoutManager
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardHorizontalView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Takes every listener at construction. Some are handed directly to child views or nested adapters
 * in onCreateDefViewHolder. Elsewhere the listener helper classes are given this adapter, not a
 * listener. The RecyclerView goes to the diff base class.
 */
class MarketCategoryAdapter(
    view: LockableRecyclerView,
    val coroutineScope: CoroutineScope,
    val trackingHandler: CategoryTrackingState,
    breadcrumbClickListener: MarketCategoryListener,
    val categoryClickListener: SubCategoryClickAction,
    @JvmField
    val groupBuyClickListener: ProductActionTask,
    @JvmField
    val headerClickListener: FilterFunction,
    @JvmField
    val categoryIndexListener: MarketCategoryActionHandler,
    @JvmField
    val categoryIndexSeeMoreListener: MarketCategoryActionHandler,
    val rankingClickListener: FilterFunction,
    val itemClickListener: FilterFunction,
    val sortClickListener: FilterFunction,
    val filterItemClickListener: FilterCallback,
    val favoriteClickListener: LinkActionHandler,
    val addToCartClickListener: ProductActionTask,
    val cartClickListener: ProductActionTask,
    productActionDialogClickListener: PaymentCallback,
    emptyClickListener: MarketCategoryArgProvider
) : DiffMultiItemRecyclerAdapter<MarketCategoryEntity>(view) {
    /**
     * Stored as a MenuItemClickListener, the type that BreadcrumbView.setItemClickListener
     * receives during type 0 setup.
     */
    val breadcrumbClickListener: MenuItemClickListener = breadcrumbClickListener
    /**
     * The same instance is passed to both nested adapters, the ranking rows (type 7) and the
     * product rows (type 10).
     */
    val productActionDialogClickListener: PaymentCallback = productActionDialogClickListener
    @JvmField
    val emptyClickListener: MarketCategoryArgProvider = emptyClickListener
    /**
     * Set only by the first CategoryItemFilterEntity bind. Reading it directly before that bind
     * throws UninitializedPropertyAccessException, which is why outside code should go through
     * headerAdapter.
     */
    lateinit var filterView: MarketFilterView
    /**
     * The single holder returned for every type 9 request. It is created on the first such
     * request.
     */
    lateinit var filterViewHolder: BaseViewHolder

    /** The filter row of the list, once it has been bound. */
    val headerAdapter: MarketFilterView?
        get() = if (::filterView.isInitialized) filterView else null
    /**
     * Always true. isMarketBrand returns it.
     */
    val fullSpanEnabled = true
    /**
     * Built lazily on first access during type 7 setup, then shared by the nested list of every
     * ranking row, so card views recycled in one ranking row can be reused in another.
     */
    val rankingRecycledPool =
        lazy(MarketCategoryFactory(1))
    /**
     * A separate pool for the type 10 product rows, so views from the two nested adapter kinds
     * never share one pool.
     */
    val itemRecycledPool =
        lazy(MarketCategoryFactory(2))

    /**
     * Maps view type numbers to layouts. The same numbers must match the entities' item types and
     * the branches in onCreateDefViewHolder and trackSectionView. Types 3, 6 and 8 share the
     * header layout, and types 11 and 12 share the no-match layout; their texts are set at
     * creation.
     */
    init {
        addItemType(0, R.layout.market_category_breadcrumb_item)
        addItemType(1, R.layout.market_item_category_index)
        addItemType(2, R.layout.market_item_category_index_see_more)
        addItemType(3, R.layout.market_category_header_item)
        addItemType(4, R.layout.market_category_group_buy_item)
        addItemType(5, R.layout.market_category_group_buy_see_more_item)
        addItemType(6, R.layout.market_category_header_item)
        addItemType(7, R.layout.market_category_ranking_items_item)
        addItemType(8, R.layout.market_category_header_item)
        addItemType(9, R.layout.market_category_item_filter_item)
        addItemType(10, R.layout.market_category_items_item)
        addItemType(11, R.layout.no_match_condition_view)
        addItemType(12, R.layout.no_match_condition_view)
    }

    /**
     * Picks the branch by the entity's runtime class, not by its view type. An entity of any other
     * class binds nothing.
     */
    override fun bindItem(holder: BaseViewHolder, entity: com.chad.library.adapter.base.entity.MultiItemEntity) {
        when (entity) {
            is BreadcrumbState -> {
                // Replaces the breadcrumb view's whole data list on every bind.
                holder.getView<BreadcrumbView>(R.id.breadcrumbView)
                    .data = entity.breadcrumbs as List<MenuItem>
            }
            is CategoryIndexState -> {
                // tabLevel chooses the highlighted chip. For example, level 1 highlights the
                // second of the three slots, and a level outside 0 to 2 highlights none.
                val level = entity.tabLevel
                val trees = entity.categories as List<CategoryTree>
                with(holder.getView<View>(R.id.categoryIndexView)) {
                    // Top padding is 10dp only while hasMore is set.
                    val topPad = if (entity.hasMore) {
                        DimensionUtils.dpToPx(10)
                    } else {
                        0
                    }
                    setPadding(paddingLeft, topPad, paddingRight, paddingBottom)
                }
                // This second setPadding reads back paddingTop, so it keeps the top value set just
                // above. Bottom padding is 10dp only while isLoading is set.
                with(holder.getView<View>(R.id.categoryIndexView)) {
                    val bottomPad = if (entity.isLoading) {
                        DimensionUtils.dpToPx(10)
                    } else {
                        0
                    }
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomPad)
                }
                // getOrNull yields null for a missing slot. With only two categories, for example,
                // the third chip gets a null title.
                bindCategoryText(
                    holder.getView(R.id.categoryText1),
                    trees.getOrNull(0),
                    level == 0
                )
                bindCategoryText(
                    holder.getView(R.id.categoryText2),
                    trees.getOrNull(1),
                    level == 1
                )
                bindCategoryText(
                    holder.getView(R.id.categoryText3),
                    trees.getOrNull(2),
                    level == 2
                )
            }
            is FlagState -> {
                // When flag is true the row shows the see-more text with a down arrow. When it is
                // false it shows collapse with an up arrow.
                with(holder.getView<TextView>(R.id.actionText)) {
                    setText(
                        if (entity.flag) R.string.see_more
                        else R.string.collapse
                    )
                    TextUtil.setDrawableWithPadding(
                        this,
                        0,
                        if (entity.flag) R.drawable.ic_arrow_down
                        else R.drawable.ic_arrow_up,
                        DimensionUtils.dpToPx(12),
                        11
                    )
                }
            }
            is GroupBuyHeaderState -> {
                // Only the second of the four margin values varies: 10dp when showSeeMore is set,
                // otherwise 0. The last argument is passed through unchanged.
                ViewUtils.setMarginsWithFlags(
                    holder.itemView,
                    0,
                    if (entity.showSeeMore) DimensionUtils.dpToPx(10)
                    else 0,
                    0,
                    0,
                    13
                )
            }
            is GroupBuyItemState -> {
                // The click listener is rebuilt on every bind, so it always carries the entity
                // this holder currently shows. It uses code 1.
                with(holder.getView<GroupBuyCardHorizontalView>(R.id.groupBuyCardView)) {
                    setGroupBuyInfo(entity.item)
                    setOnClickListener(CategoryEntityClickListener(this@MarketCategoryAdapter, entity, 1))
                }
            }
            is GroupBuySeeMoreState -> {
                // Also built per bind with the current entity, here with code 2. Ranking see-more
                // uses code 0.
                holder.itemView.setOnClickListener(
                    CategoryEntityClickListener(
                        this,
                        entity,
                        2
                    )
                )
            }
            is RankingHeaderEntity -> {
                // Top margin is 10dp when expanded and none otherwise. The product header
                // (CategoryItemHeaderEntity) below follows the same rule.
                ViewUtils.setTopMargin(
                    holder.itemView,
                    if (entity.expanded) {
                        DimensionUtils.dpToPx(10)
                    } else {
                        0
                    }
                )
            }
            is RankingItemsEntity -> {
                // The title and the see-more listener are refreshed per bind. The listener is
                // built with the current entity and code 0.
                holder.getView<TextView>(R.id.titleText).text = entity.name
                holder.getView<TextView>(R.id.seeMoreButton)
                    .setOnClickListener(
                        CategoryEntityClickListener(
                            this,
                            entity,
                            0
                        )
                    )
                (holder.getView<RecyclerView>(R.id.recyclerView)
                    .adapter as MarketTopSaleCategoryAdapter)
                    .setNewData(entity.items as List<MediumProductCard>)
            }
            is CategoryItemHeaderEntity -> {
                ViewUtils.setTopMargin(
                    holder.itemView,
                    if (entity.expanded) {
                        DimensionUtils.dpToPx(10)
                    } else {
                        0
                    }
                )
            }
            is CategoryItemFilterEntity -> {
                // The filter view is bound only once and then kept
                if (!::filterView.isInitialized) {
                    // Later binds skip this block. A new sort, filter list or selection in a later
                    // entity therefore never reaches the view through this path, and the view
                    // keeps its own state.
                    with(holder.getView<MarketFilterView>(R.id.tabFilterView)) {
                        sortType = entity.sort
                        setFilterType(entity.items as List<FilterTypeItem>)
                        filterTypeState = entity.selectedFilters as Map<String, Boolean>
                        filterClickListener = filterItemClickListener
                        // Assigned last, after the view is configured. This assignment is what
                        // makes headerAdapter non-null.
                        filterView = this
                    }
                }
            }
            is CategoryItemsEntity -> {
                // Depends on type 10 creation having installed a Market2ItemsHorizontalAdapter on
                // this recycler. Its data is replaced wholesale on each bind.
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    // The second margin is 6dp when hasMore is set and 2dp otherwise; the fourth
                    // is 6dp only when filtered. For example, hasMore without filtering gives 6dp
                    // and 0.
                    ViewUtils.setMarginsWithFlags(
                        this,
                        0,
                        if (entity.hasMore) {
                            DimensionUtils.dpToPx(6)
                        } else {
                            DimensionUtils.dpToPx(2)
                        },
                        0,
                        if (entity.filtered) {
                            DimensionUtils.dpToPx(6)
                        } else {
                            0
                        },
                        5
                    )
                    (adapter as Market2ItemsHorizontalAdapter)
                        .setNewData(entity.items as List<LargeProductCard>)
                }
            }
        }
    }

    /**
     * Reads the view type at the given position. For each section it logs only when isEventEnabled
     * returns false for that section's key, and after logging it sets that key to true in
     * eventFlags. Types 1–2 count as the subcategory section, 3–5 as group buy, 7 as one section
     * per ranking row, and 8–10 as products. Types 0, 6, 11 and 12 send nothing.
     */
    fun trackSectionView(itemIndex: Int) {
        val type = getItemViewType(itemIndex)
        val itemInfo = trackingHandler
        when (type) {
            1, 2 -> {
                if (!itemInfo.isEventEnabled("Viewed SubCategory Section")) {
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_category/",
                        "Viewed SubCategory Section",
                        null
                    )
                    // The Amplitude event mirrors the Firebase one, with the same page and event
                    // name and no properties.
                    AnalyticsTracker.amplitudeTarget.trackPageEvent(
                        "\$ec_category/",
                        "Viewed SubCategory Section",
                        null
                    )
                    itemInfo.eventFlags["Viewed SubCategory Section"] = true
                }
            }
            3, 4, 5 -> {
                if (!itemInfo.isEventEnabled("Viewed Groupbuy Section")) {
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_category/",
                        "Viewed Groupbuy Section",
                        null
                    )
                    AnalyticsTracker.amplitudeTarget.trackPageEvent(
                        "\$ec_category/",
                        "Viewed Groupbuy Section",
                        null
                    )
                    itemInfo.eventFlags["Viewed Groupbuy Section"] = true
                }
            }
            7 -> {
                // Each ranking row gets its own key by appending its position. Position 0, for
                // example, gives the key "Viewed Ranking Section0", while the event name sent
                // stays the plain section name.
                with(getItem(itemIndex) as RankingItemsEntity) {
                    val index = position
                    val name = this.name
                    val eventType = "Viewed Ranking Section" + index
                    if (!itemInfo.isEventEnabled(eventType)) {
                        // The reported index is one-based: position 0 is sent as item_index 1.
                        // Firebase receives it as a string in the Bundle, and Amplitude receives
                        // it as an Int in the map.
                        val rankIndex = index + 1
                        FirebaseTracker.selectContentWithPage(
                            "\$ec_category/",
                            "Viewed Ranking Section",
                            Bundle().apply {
                                putString("item_index", rankIndex.toString())
                                putString("action_title", name)
                            }
                        )
                        AnalyticsTracker.amplitudeTarget.trackPageEvent(
                            "\$ec_category/",
                            "Viewed Ranking Section",
                            mapOf(
                                "item_index" to rankIndex,
                                "action_title" to name
                            )
                        )
                        // Only the position-suffixed key is recorded, so each ranking row is
                        // checked on its own.
                        itemInfo.eventFlags[eventType] = true
                    }
                }
            }
            8, 9, 10 -> {
                // Nothing is logged or recorded while trackingData is null, so this event can
                // still fire on a later attach once the tracking data is set.
                if (!itemInfo.isEventEnabled("Viewed Product Section") && itemInfo.trackingData != null) {
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_category/",
                        "Viewed Product Section",
                        null
                    )
                    AnalyticsTracker.amplitudeTarget.trackPageEvent(
                        "\$ec_category/",
                        "Viewed Product Section",
                        null
                    )
                    itemInfo.eventFlags["Viewed Product Section"] = true
                }
            }
        }
    }

    /**
     * Returns the constant true held in fullSpanEnabled.
     */
    override fun isMarketBrand(): Boolean {
        return fullSpanEnabled
    }

    /**
     * Runs once per new holder, so the listeners and nested adapters set here are reused across
     * rebinds. The entity-dependent parts are left to bindItem.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The filter row keeps a single holder so its state survives rebinding
        val holder = if (viewType == 9) {
            // Only the first type 9 request inflates a view. Every later request gets back the
            // same holder object.
            if (!::filterViewHolder.isInitialized) {
                filterViewHolder = super.onCreateDefViewHolder(parent, viewType)
            }
            filterViewHolder
        } else super.onCreateDefViewHolder(parent, viewType)
        // Per-type setup that does not depend on any entity. Types 5 and 9 need none.
        when (viewType) {
            0 -> {
                holder.getView<BreadcrumbView>(R.id.breadcrumbView)
                    .setItemClickListener(breadcrumbClickListener)
            }
            // Each chip's listener gets its slot index, 0 to 2. This order matches the
            // categoryText1 to categoryText3 order that bindItem uses with bindCategoryText.
            1 -> {
                holder.getView<View>(R.id.categoryText1)
                    .setOnClickListener(
                        CategoryIndexClickListener(
                            this,
                            holder,
                            0
                        )
                    )
                holder.getView<View>(R.id.categoryText2)
                    .setOnClickListener(
                        CategoryIndexClickListener(
                            this,
                            holder,
                            1
                        )
                    )
                holder.getView<View>(R.id.categoryText3)
                    .setOnClickListener(
                        CategoryIndexClickListener(
                            this,
                            holder,
                            2
                        )
                    )
            }
            2 -> {
                // Uses code 0 here. The type 11 back button uses the same listener class with code
                // 1.
                holder.getView<View>(R.id.actionButton)
                    .setOnClickListener(
                        AdapterClickListener(
                            this,
                            0
                        )
                    )
            }
            // Types 3, 6 and 8 share one layout, so this title text is the only thing set here
            // that tells them apart.
            3 -> {
                holder.getView<TextView>(R.id.headerText)
                    .setText(R.string.limited_group_purchase)
            }
            4 -> {
                holder.getView<GroupBuyCardHorizontalView>(R.id.groupBuyCardView)
                    .setImageSize(DimensionUtils.dpToPx(160))
            }
            6 -> {
                holder.getView<TextView>(R.id.headerText)
                    .setText(R.string.hot_leaderboard)
            }
            7 -> {
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    // Every ranking row shares this one pool, and the first use forces the lazy to
                    // build it.
                    setRecycledViewPool(rankingRecycledPool.value as RecyclerView.RecycledViewPool)
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // Three handlers carry the holder and the indices 0, 1 and 2. They are passed
                    // to the nested adapter in that order, with the dialog listener placed between
                    // the first and the second.
                    val listener =
                        RankingItemActionHandler(this@MarketCategoryAdapter, holder, 0)
                    val listener2 =
                        RankingItemActionHandler(this@MarketCategoryAdapter, holder, 1)
                    val listener3 =
                        RankingItemActionHandler(this@MarketCategoryAdapter, holder, 2)
                    adapter = MarketTopSaleCategoryAdapter(
                        coroutineScope,
                        listener,
                        productActionDialogClickListener,
                        listener2,
                        listener3
                    )
                    // Adds a 6dp gap between cards, drawn in white.
                    addItemDecoration(
                        GapItemDecorationV2(
                            this,
                            DimensionUtils.dpToPx(6),
                            0,
                            R.color.white
                        )
                    )
                }
            }
            8 -> {
                holder.getView<TextView>(R.id.headerText)
                    .setText(R.string.all_items)
            }
            10 -> {
                with(holder.getView<RecyclerView>(R.id.recyclerView)) {
                    // Uses the product pool with a NonScrollableLinearLayoutManager, not the plain
                    // LinearLayoutManager the ranking rows get.
                    setRecycledViewPool(itemRecycledPool.value as RecyclerView.RecycledViewPool)
                    layoutManager =
                        NonScrollableLinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    adapter = Market2ItemsHorizontalAdapter(
                        coroutineScope,
                        favoriteClickListener,
                        productActionDialogClickListener,
                        addToCartClickListener,
                        cartClickListener
                    )
                }
            }
            11 -> {
                // Replaces the layout params with full-width, wrap-height ones. The message and
                // the back button are fixed here because this row binds no entity data.
                holder.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                holder.getView<TextView>(R.id.errorText).text =
                    mContext.getString(R.string.empty_product)

                with(holder.getView<TextView>(R.id.actionButton)) {
                    text = mContext.getString(R.string.error_market_product_archive_back)
                    setOnClickListener(
                        AdapterClickListener(
                            this@MarketCategoryAdapter,
                            1
                        )
                    )
                }
            }
            12 -> {
                holder.itemView.run {
                    // Uses MarginLayoutParams, unlike type 11, so the row has a top margin to hold
                    // the 120dp offset below.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ViewUtils.setTopMargin(this, DimensionUtils.dpToPx(120))
                }
                holder.getView<TextView>(R.id.errorText).text =
                    mContext.getString(R.string.empty_filter_result)
                // An empty filter result gets no action button, unlike the empty-product row.
                ViewUtils.makeGone(holder.getView<View>(R.id.actionButton))
            }
        }
        return holder
    }

    /**
     * Runs on every attach, including when a row scrolls back into view. trackSectionView then
     * checks the tracking flags to decide whether to send anything.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        trackSectionView(holder.bindingAdapterPosition)
    }

    companion object {
        /**
         * Styles one category chip. Selected chips use the pink_ resources for fill, stroke and
         * text, while others use a white fill and the grey_ resources. The ripple color and the
         * 1dp stroke width are the same in both states.
         */
        fun bindCategoryText(
            categoryText: OvalTextView,
            category: CategoryTree?,
            isSelected: Boolean
        ) {
            ColorResolver.resolveColor(
                categoryText.context,
                if (isSelected) R.color.pink_FEF0F4 else R.color.white
            ).let { fillColor ->
                ColorResolver.resolveColor(
                    categoryText.context,
                    R.color.ripple
                ).let { rippleColor ->
                    ColorResolver.resolveColor(
                        categoryText.context,
                        if (isSelected) R.color.pink_f6798d else R.color.grey_E9E7F2
                    ).let { strokeColor ->
                        categoryText.applyStyle(
                            fillColor,
                            rippleColor,
                            strokeColor,
                            DimensionUtils.dpToPx(1)
                        )
                        categoryText.setTextColor(
                            ColorResolver.resolveColor(
                                categoryText.context,
                                if (isSelected) R.color.pink_F34964 else R.color.grey_4a4a4a
                            )
                        )
                        // The title is set last and is null for an empty slot, since the slot's
                        // category comes from getOrNull in bindItem.
                        TextUtil.setTextOrHide(
                            categoryText,
                            category?.title
                        )
                    }
                }
            }
        }
    }
}
