/*
 * Drives a brand page shown in a RecyclerView. Each BrandPageEntity row reports a numeric item
 * type: init maps that number to a layout, and the same number selects the setup in
 * onCreateDefViewHolder and the analytics in trackViewedSection. A view holder is wired once, when
 * it is created. That step attaches click handlers that forward to the constructor's callbacks and
 * builds nested horizontal RecyclerViews with their own adapters. bindItem then fills each row
 * from its entity on every bind. When a row attaches to the window, a view event may go to
 * Firebase and Amplitude, gated by keys kept in the PageTracker. The two nested view pools and the
 * filterView reference are state shared across rows.
 */
package tw.com.norsatix.norsatix.market

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.market.brand.BrandCategoryRankingItem
import app.market.brand.BrandHeaderItem
import app.market.brand.BrandAdapterAction
import app.market.brand.BrandItemsItem
import app.market.brand.BrandPageEntity
import app.market.brand.BrandSubjectItem
import app.market.brand.BrandSubjectSection
import app.market.brand.BreadcrumbItem
import app.market.brand.CategoryIndexItem
import app.market.brand.GroupBuyHeaderItem
import app.market.brand.GroupBuyInfoItem
import app.market.brand.MarketBrandCallback
import app.market.brand.MarketBrandClickListener
import app.market.brand.ProductItem
import app.link.Destination
import app.link.PageData
import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCard
import app.market.brand.PageTracker
import app.market.brand.SelectableItem
import app.market.brand.SubjectHeaderItem
import app.market.brand.TabFilterItem
import com.chad.library.adapter.base.BaseViewHolder
import dimension.DimensionUtils
import image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import app.search2.MenuItemClickListener as BreadcrumbClickListener
import app.search2.FilterCallback as FilterClickListener
import app.search2.FilterTypeItem
import margin.setMarginsWithFlags
import app.actions.LinkRouter
import app.groupbuy5.PaymentCallback as ProductActionDialogClickListener
import textview.TextUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.ui.BreadcrumbView
import tw.com.norsatix.norsatix.ui.MarketFilterView
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.SectionTabView
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.NonScrollableLinearLayoutManager
import java.util.Locale

class MarketBrandAdapter(
    recyclerView: LockableRecyclerView,
    coroutineScope: CoroutineScope,
    @JvmField val trackingHandler: PageTracker,
    private val breadcrumbClickListener: BreadcrumbClickListener,
    @JvmField val categoryIndexClickListener: (CategoryIndexItem, CategoryTree, Int) -> Unit,
    private val productActionDialogListener: (() -> Unit)?,
    @JvmField val productActionDialogClickListener: ProductActionDialogClickListener,
    private val filterItemClickListener: FilterClickListener,
    @JvmField val groupBuyInfoClickListener: (MarketGroupBuyInfoCard, Int) -> Any?,
    @JvmField val groupBuyProductClickListener: (ProductItem, Int) -> Any?,
    @JvmField val groupBuyFooterClickListener: (Destination, Int) -> Any?,
    @JvmField val groupBuyInfoMoreGroupBuyClickListener: () -> Any?,
    @JvmField val subjectItemClickListener: (PageData, Int) -> Any?,
    @JvmField val subjectItemAddToCartButtonListener: (PageData, Int) -> Any?,
    @JvmField val subjectItemSubscribeButtonListener: (PageData, Int) -> Any?,
    private val onSectionClickListener: (Int) -> Any?,
    @JvmField val brandHeaderSoldCountClickListener: () -> Any?,
    @JvmField val brandHeaderRatingClickListener: () -> Any?,
    @JvmField val brandDescriptionClickListener: (BrandHeaderItem) -> Any?,
    @JvmField val categoryRankingItemClickListener: (PageData, Int) -> Any?,
    @JvmField val categoryRankingItemAddToCartButtonListener: (String, Int) -> Any?,
    @JvmField val categoryRankingItemSubscribeButtonListener: (String, Int) -> Any?,
    private val brandItemClickListener: wd.l<Any?, Any?>
) : DiffMultiItemRecyclerAdapter<BrandPageEntity>(recyclerView) {
    // Kept as a property so the nested adapters created for row types 8, 9 and 11 in
    // onCreateDefViewHolder all receive the same scope.
    private val coroutineScope = coroutineScope
    // One pool per adapter, shared by every two-items-per-row (type 11) nested list, so item views
    // recycled out of one row can be reused in another. It is created lazily, on the first type 11
    // holder.
    private val groupBuyAndProductInfoNestedRecyclerViewPool by lazy { RecyclerView.RecycledViewPool() }
    // Same sharing for the nested lists of category ranking rows (type 9), also created only when
    // the first such holder is made.
    private val topSaleCategoryNestedRecyclerViewPool by lazy { RecyclerView.RecycledViewPool() }
    // Set on the first TabFilterItem bind of each new view and never cleared. Later binds of the
    // same view skip the whole filter setup, so later changes reach the view through this reference.
    var filterView: MarketFilterView? = null

    /** A brand-section tab click from outside the adapter, handled as the section tabs' own clicks. */
    fun onBrandClick(position: Int) = onSectionClickListener(position)

    // The numbers must match the item types the BrandPageEntity rows report. The same numbers also
    // appear in the when blocks of onCreateDefViewHolder and trackViewedSection, so renumbering a
    // type means changing all three places.
    init {
        addItemType(0, R.layout.market_item_breadcrumb)
        addItemType(1, R.layout.market_item_category_index)
        addItemType(2, R.layout.market_item_category_index_see_more)
        addItemType(3, R.layout.market_item_brand_header)
        addItemType(4, R.layout.market_item_brand_group_buy_header)
        addItemType(5, R.layout.market_item_brand_group_buy_new_info)
        addItemType(6, R.layout.market_item_brand_subject_header)
        addItemType(7, R.layout.market_item_brand_subject_section)
        addItemType(8, R.layout.market_item_brand_subject_item)
        addItemType(9, R.layout.market_item_brand_category_ranking)
        addItemType(10, R.layout.market_item_tab_filter)
        addItemType(11, R.layout.market_2_items_horizontal_item)
    }

    // Called on every bind, including rebinds of recycled holders, so most branches set both
    // outcomes of a visibility or margin (VISIBLE and GONE, 10dp and 0) rather than only one.
    // Branches match by entity class, not by type number. Several branches cast the nested adapter
    // that onCreateDefViewHolder created for the matching view type, so an entity bound into a
    // layout without that adapter would fail the cast. An entity of none of these classes binds
    // nothing.
    override fun bindItem(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        when (item) {
            is BreadcrumbItem -> {
                // The cast is unchecked, so the breadcrumbs list must already hold MenuItem values
                // for BreadcrumbView to use them.
                helper.getView<BreadcrumbView>(R.id.breadcrumbView)
                    .data = item.breadcrumbs as List<app.search2.MenuItem>
            }
            is CategoryIndexItem -> {
                val categoryIndexView = helper.getView<View>(R.id.categoryIndexView)
                val columnCount = item.columnCount
                val categories = item.categories
                // Top padding is 10dp only when hasMore is set. The later bottom-padding call
                // reads paddingTop back from the view, so this value survives it.
                val paddingTop = if (item.hasMore) DimensionUtils.dp(10) else 0
                categoryIndexView.setPadding(
                    categoryIndexView.paddingLeft,
                    paddingTop,
                    categoryIndexView.paddingRight,
                    categoryIndexView.paddingBottom
                )
                // This is the same view as categoryIndexView, fetched again. This call keeps the
                // top padding just set and changes only the bottom: 10dp when isCompact, otherwise
                // 0.
                val categoryIndexSubItemView = helper.getView<View>(R.id.categoryIndexView)
                val paddingBottom = if (item.isCompact) DimensionUtils.dp(10) else 0
                categoryIndexSubItemView.setPadding(
                    categoryIndexSubItemView.paddingLeft,
                    categoryIndexSubItemView.paddingTop,
                    categoryIndexSubItemView.paddingRight,
                    paddingBottom
                )
                // Slots 0 to 2 each show the category at that index, and the slot whose index
                // equals columnCount is styled as selected. Example: columnCount 1 with two
                // categories styles the second slot as selected and the first as plain. The third
                // slot gets a null category from getOrNull, so its title is set from null.
                styleCategoryText(
                    categoryText1 = helper.getView<View>(R.id.categoryText1) as OvalTextView,
                    category = categories.getOrNull(0),
                    selected = columnCount == 0
                )
                styleCategoryText(
                    categoryText1 = helper.getView<View>(R.id.categoryText2) as OvalTextView,
                    category = categories.getOrNull(1),
                    selected = columnCount == 1
                )
                styleCategoryText(
                    categoryText1 = helper.getView<View>(R.id.categoryText3) as OvalTextView,
                    category = categories.getOrNull(2),
                    selected = columnCount == 2
                )
            }
            is SelectableItem -> {
                // Both the text and the arrow follow selected. When selected, the row shows the
                // see_more string with the down arrow; otherwise it shows the collapse string with
                // the up arrow. The drawable is given a 12dp size.
                val actionButton = helper.getView<TextView>(R.id.actionText)
                actionButton.setText(if (item.selected) R.string.see_more else R.string.collapse)
                TextUtil.setCompoundDrawable(
                    actionButton,
                    0,
                    if (item.selected) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up,
                    DimensionUtils.dp(12), 11
                )
            }
            is BrandHeaderItem -> {
                helper.getView<TextView>(R.id.sellVolumeText).text = item.soldCount
                helper.getView<TextView>(R.id.ratingText).text = item.rating.toString()
                helper.getView<TextView>(R.id.ratingCountText).text = item.ratingCount
                helper.getView<TextView>(R.id.brandNameText).text = item.bannerUrl

                // The description row is shown only when views.ViewFinder.isNotEmpty accepts the
                // description. Its tap, wired for type 3, passes the header item bound at click
                // time.
                helper.getView<View>(R.id.brandDescriptionLayout)
                    .setVisibility(
                        if (views.ViewFinder.isNotEmpty(item.description)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )

                // An empty logoUrl hides the logo, but ImageLoader.loadDefault is called in both
                // cases with the current URL.
                helper.getView<ImageView>(R.id.logoImage).apply {
                    visibility = if (item.logoUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    ImageLoader.loadDefault(context, item.logoUrl, this, 0, 0, 0, false, 120)
                }
            }
            is GroupBuyHeaderItem -> {
                // The top margin is 10dp when showCustomized is set, otherwise 0, so a recycled
                // holder never keeps an earlier margin.
                helper.itemView.setMarginsWithFlags(topPx = if (item.showCustomized) DimensionUtils.dp(10) else 0)

                // The button's tap goes to groupBuyInfoMoreGroupBuyClickListener, as wired for
                // type 4.
                helper.getView<View>(R.id.moreGroupBuyButton)
                    .setVisibility(
                        if (item.showGroupBuy) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
            }
            is GroupBuyInfoItem -> {
                // The nested adapter was created for type 5 in onCreateDefViewHolder, and
                // setNewData replaces its whole list on each bind. The cast to List<Nothing> is
                // unchecked.
                val groupBuyInfoCard = item.groupBuyInfoCard
                (
                    helper.getView<RecyclerView>(R.id.recyclerView)
                        .adapter as MarketBrandGroupBuyAndProductInfoAdapter
                    )
                    .setNewData(item.items as List<Nothing>)

                // A tap on the card itself opens the group buy with the row's rank.
                helper.itemView.setOnClickListener(MarketBrandClickListener(this, item, 0))

                val title = groupBuyInfoCard.title
                val review: ReviewInfo? = groupBuyInfoCard.review

                helper.getView<TextView>(R.id.titleText).text = title
                helper.getView<TextView>(R.id.descriptionText).text = groupBuyInfoCard.description
                // The price is formatted through the item_price string resource, with
                // priceInfo.price as its only argument.
                helper.getView<TextView>(R.id.priceText).text = mContext.getString(
                    R.string.item_price,
                    groupBuyInfoCard.priceInfo.price
                )

                // Visibility is set first and then read back, so the text is written only when
                // review is non-null. That same check is what keeps review!! below from throwing.
                // "%.1f" uses the device locale: a rating of 4.36 becomes "4.4", and locales that
                // use a comma as the decimal separator show it with a comma.
                helper.getView<TextView>(R.id.ratingText).apply {
                    visibility = if (review != null) View.VISIBLE else View.GONE
                    if (visibility == View.VISIBLE) {
                        text = String.format(Locale.getDefault(), "%.1f", review?.rating)
                    }
                }
                // Follows the same visibility rule as the rating; the count is filled into the
                // market_group_buy_rating_count resource.
                helper.getView<TextView>(R.id.ratingCountText).apply {
                    visibility = if (review != null) View.VISIBLE else View.GONE
                    if (visibility == View.VISIBLE) {
                        text = context.getString(R.string.market_group_buy_rating_count, review!!.count)
                    }
                }
                // The sold count has no visibility rule, so it shows even when review is null.
                helper.getView<TextView>(R.id.soldCountText).apply {
                    text = context.getString(R.string.market_group_buy_sold_count, groupBuyInfoCard.itemSoldCount)
                }

                // The divider is hidden when showAll is set and shown otherwise.
                helper.getView<View>(R.id.divider).visibility = if (item.showAll) View.GONE else View.VISIBLE
            }
            is SubjectHeaderItem -> {
                // The top margin is 10dp only when showHeader is set; 0 resets a recycled holder.
                helper.itemView.setMarginsWithFlags(topPx = if (item.showHeader) DimensionUtils.dp(10) else 0)
            }
            is BrandSubjectSection -> {
                helper.getView<SectionTabView>(R.id.sectionTabView).apply {
                    sectionList = item.sections as List<String>
                    // The layout request is posted rather than made inline. It therefore runs
                    // after this bind returns, and the tab view is measured again with the new
                    // section list.
                    post { requestLayout() }
                }
            }
            is BrandSubjectItem -> {
                val title = item.subjectName
                val link = item.link

                helper.getView<TextView>(R.id.titleText).text = title

                // The button hides when link is null. Its listener is replaced only when a link
                // exists, so a recycled holder may still carry an older listener. In that case the
                // button is GONE and cannot be tapped.
                helper.getView<LinearLayout>(R.id.seeMoreButton).apply {
                    visibility = if (link == null) View.GONE else View.VISIBLE
                    if (link != null) {
                        setOnClickListener {
                            // Requires the adapter's context to be a FragmentActivity; otherwise
                            // the cast throws on tap. The link captured here is the one bound to
                            // this row.
                            LinkRouter.processLinkV2(mContext as FragmentActivity, link)
                        }
                    }
                }

                // The adapter was created for type 8; its list is replaced on each bind.
                val innerAdapter = helper.getView<RecyclerView>(R.id.recyclerView).adapter as MarketSubjectItemAdapter
                innerAdapter.setNewData(item.items as List<Nothing>)
            }
            is BrandCategoryRankingItem -> {
                // The top margin is 10dp when showAll is set, otherwise 0. The title comes from
                // the ranked category's name.
                helper.itemView.setMarginsWithFlags(topPx = if (item.showAll) DimensionUtils.dp(10) else 0)
                helper.getView<TextView>(R.id.titleText).text = item.topSaleCategory.categoryName

                // The adapter was created for type 9, and its item views come from the pool shared
                // by all ranking rows.
                val innerAdapter = helper.getView<RecyclerView>(R.id.recyclerView).adapter as MarketTopSaleCategoryAdapter
                innerAdapter.setNewData(item.items as List<Nothing>)

                // "See more" opens the ranked category's page.
                helper.getView<View>(R.id.seeMoreButton)
                    .setOnClickListener(MarketBrandClickListener(this, item, 1))
            }
            is TabFilterItem -> {
                // The filter view is bound once per view and kept for later updates
                if (filterView !== helper.getView<MarketFilterView>(R.id.tabFilterView)) {
                    // This margin is also applied only on the first bind of each view, so a later
                    // multiSelect value does not change it.
                    helper.itemView.setMarginsWithFlags(topPx = if (item.multiSelect) DimensionUtils.dp(10) else 0)
                    helper.getView<MarketFilterView>(R.id.tabFilterView).apply {
                        setFilterType(item.filters as List<FilterTypeItem>)
                        filterTypeState = item.selections as Map<String, Boolean>
                        filterClickListener = filterItemClickListener
                    }.apply {
                        filterView = this
                    }
                }
            }
            is BrandItemsItem -> {
                // The margins go on the nested RecyclerView, not on the row. The top margin is 6dp
                // when hasMore is set, else 2dp; the bottom margin is 6dp when isGrid is set, else
                // 0. Example: hasMore false and isGrid true give 2dp top and 6dp bottom.
                helper.getView<RecyclerView>(R.id.recyclerView).apply {
                    setMarginsWithFlags(
                        topPx = (if (item.hasMore) DimensionUtils.dp(6) else DimensionUtils.dp(2)),
                        bottomPx = if (item.isGrid) DimensionUtils.dp(6) else 0
                    )

                    // The adapter was created for type 11, and all such rows share one nested view
                    // pool.
                    val innerAdapter = adapter as Market2ItemsHorizontalAdapter
                    innerAdapter.setNewData(item.items as List<Nothing>)
                }
            }
        }
    }

    // Runs once per created holder, so click handlers and nested adapters are attached here rather
    // than on every bind. Handlers that need row data look the row up through
    // bindingAdapterPosition at click time, which keeps them correct after the holder is rebound
    // to other data. The holder@ label lets this@holder inside the nested apply blocks refer to
    // the view holder, not the RecyclerView. Types 6 and 10 get no setup here.
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply holder@{
            when (viewType) {
                // breadcrumb
                0 -> {
                    getView<BreadcrumbView>(R.id.breadcrumbView).setItemClickListener(breadcrumbClickListener)
                }
                // category index
                1 -> {
                    // Each of the three slots reads the row again at click time. If the row is no
                    // longer a CategoryIndexItem, or has no category at that slot, the tap is
                    // ignored. The slot index 0, 1 or 2 is passed along with the entity and the
                    // category.
                    getView<View>(R.id.categoryText1).setOnClickListener {
                        val entity = getItem(bindingAdapterPosition) as? CategoryIndexItem
                        val category = entity?.categories?.getOrNull(0)
                        if (entity != null && category != null) {
                            categoryIndexClickListener.invoke(entity, category, 0)
                        }
                    }
                    getView<View>(R.id.categoryText2).setOnClickListener {
                        val entity = getItem(bindingAdapterPosition) as? CategoryIndexItem
                        val category = entity?.categories?.getOrNull(1)
                        if (entity != null && category != null) {
                            categoryIndexClickListener.invoke(entity, category, 1)
                        }
                    }
                    getView<View>(R.id.categoryText3).setOnClickListener {
                        val entity = getItem(bindingAdapterPosition) as? CategoryIndexItem
                        val category = entity?.categories?.getOrNull(2)
                        if (entity != null && category != null) {
                            categoryIndexClickListener.invoke(entity, category, 2)
                        }
                    }
                }
                // category index "see more"
                2 -> {
                    getView<View>(R.id.actionButton).setOnClickListener {
                        // Does nothing when no productActionDialogListener was given.
                        productActionDialogListener?.invoke()
                    }
                }
                // brand header
                3 -> {
                    // The sold-count area calls one callback. The rating-count area and the rating
                    // text both call the rating callback.
                    getView<View>(R.id.sellVolumeLayout).setOnClickListener {
                        brandHeaderSoldCountClickListener.invoke()
                    }
                    getView<View>(R.id.ratingCountLayout).setOnClickListener {
                        brandHeaderRatingClickListener.invoke()
                    }
                    getView<View>(R.id.ratingText).setOnClickListener {
                        brandHeaderRatingClickListener.invoke()
                    }

                    getView<View>(R.id.brandDescriptionLayout).setOnClickListener {
                        (getItem(bindingAdapterPosition) as? BrandHeaderItem)?.let { header ->
                            brandDescriptionClickListener.invoke(header)
                        }
                    }
                }
                // group buy header
                4 -> {
                    getView<View>(R.id.moreGroupBuyButton).setOnClickListener {
                        groupBuyInfoMoreGroupBuyClickListener.invoke()
                    }
                }
                // group buy info
                5 -> {
                    // A horizontal grid with span count 2, so items fill two rows column by
                    // column. Each item takes one span, so five items take three columns, the last
                    // holding one item. The nested adapter gets three MarketBrandCallback objects,
                    // each carrying this adapter, this holder and one of the codes 5, 6 or 7.
                    getView<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                        adapter = (
                            MarketBrandGroupBuyAndProductInfoAdapter(
                                MarketBrandCallback(this@MarketBrandAdapter, this@holder, 5),
                                MarketBrandCallback(this@MarketBrandAdapter, this@holder, 6),
                                MarketBrandCallback(this@MarketBrandAdapter, this@holder, 7)
                            ).apply {
                                setSpanSizeLookup { _, _ -> 1 }
                            }
                            )
                        // Adds the gap decoration with two 10dp values and the white color.
                        addItemDecoration(
                            GapItemDecorationV2(this, DimensionUtils.dp(10), DimensionUtils.dp(10), R.color.white)
                        )
                    }
                }
                // subject section tabs
                7 -> {
                    // Section tab taps forward their index to onSectionClickListener, the same
                    // path onBrandClick uses.
                    getView<SectionTabView>(R.id.sectionTabView)
                        .onSectionClickListener = { index ->
                            onSectionClickListener.invoke(index)
                        }
                }
                // subject items
                8 -> {
                    // A horizontal list of subject items. Unlike types 9 and 11, it keeps its own
                    // view pool. Its callbacks carry this holder with the codes 8, 0 and 1, and
                    // productActionDialogClickListener is passed straight through.
                    getView<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = MarketSubjectItemAdapter(
                            coroutineScope,
                            MarketBrandCallback(this@MarketBrandAdapter, this@holder, 8),
                            productActionDialogClickListener,
                            MarketBrandCallback(this@MarketBrandAdapter, this@holder, 0),
                            MarketBrandCallback(this@MarketBrandAdapter, this@holder, 1)
                        )
                        // The base gap is 2dp in white; the overrides below change it for two item
                        // types.
                        addItemDecoration(
                            GapItemDecorationV2(this, DimensionUtils.dp(2), 0, R.color.white).apply {
                                // wider spacing for the item types -2 and -4
                                setGapItem(-2, GapItem(DimensionUtils.dp(6), R.color.white, 0))
                                setGapItem(-4, GapItem(DimensionUtils.dp(6), R.color.white, 0))
                            }
                        )
                    }
                }
                // category ranking
                9 -> {
                    getView<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // The shared pool is set before the adapter, so every ranking row draws
                        // item views from the same pool. The callbacks carry this holder with the
                        // codes 2, 3 and 4.
                        setRecycledViewPool(topSaleCategoryNestedRecyclerViewPool)
                        adapter = MarketTopSaleCategoryAdapter(
                            coroutineScope,
                            MarketBrandCallback(this@MarketBrandAdapter, this@holder, 2),
                            productActionDialogClickListener,
                            MarketBrandCallback(this@MarketBrandAdapter, this@holder, 3),
                            MarketBrandCallback(this@MarketBrandAdapter, this@holder, 4)
                        )
                        addItemDecoration(
                            GapItemDecorationV2(this, DimensionUtils.dp(2), 0, R.color.white).apply {
                                // wider spacing for the item types -2 and -4
                                setGapItem(-2, GapItem(DimensionUtils.dp(6), R.color.white, 0))
                                setGapItem(-4, GapItem(DimensionUtils.dp(6), R.color.white, 0))
                            }
                        )
                    }
                }
                // two items per row
                11 -> {
                    getView<RecyclerView>(R.id.recyclerView).apply {
                        // NonScrollableLinearLayoutManager lays the row's items out horizontally.
                        // This list uses groupBuyAndProductInfoNestedRecyclerViewPool, shared with
                        // every other type 11 row.
                        layoutManager = NonScrollableLinearLayoutManager(
                            context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        setRecycledViewPool(groupBuyAndProductInfoNestedRecyclerViewPool)
                        // brandItemClickListener is passed through unchanged. The two
                        // BrandAdapterAction objects carry this adapter and the codes 0 and 1.
                        adapter = Market2ItemsHorizontalAdapter(
                            coroutineScope,
                            brandItemClickListener,
                            productActionDialogClickListener,
                            BrandAdapterAction(this@MarketBrandAdapter, 0),
                            BrandAdapterAction(this@MarketBrandAdapter, 1)
                        )
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Runs each time a row attaches, whether on first show or on scrolling back. Repeat sends
        // are stopped by the tracker check in trackViewedSection, not here.
        trackViewedSection(holder.bindingAdapterPosition)
    }

    // Chooses the event by the row's view type. Each branch builds a key and stops if
    // trackingHandler.isEventTracked reports that key. Otherwise it sends the event to Firebase
    // and Amplitude under the same page name and marks the key true in trackedEvents. Types
    // without a branch send nothing. Being public, it can also be called from outside with any
    // position.
    fun trackViewedSection(position: Int) {
        when (getItemViewType(position)) {
            // category index and its "see more" row
            1, 2 -> {
                // Types 1 and 2 share this one key, so only whichever row attaches first sends the
                // event.
                val eventId = "Viewed Subcategory Section"

                if (!trackingHandler.isEventTracked(eventId)) {
                    FirebaseTracker.selectContentWithPage("\$ec_brand/", "Viewed SubCategory Section", null)
                    AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_brand/", "Viewed SubCategory Section", null)
                    trackingHandler.trackedEvents[eventId] = true
                }
            }
            // group buy info
            5 -> {
                // One key covers all group-buy info rows, so only the first one to attach sends
                // the event.
                val eventId = "Viewed Groupbuy Section"

                if (!trackingHandler.isEventTracked(eventId)) {
                    FirebaseTracker.selectContentWithPage("\$ec_brand/", eventId, null)
                    AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_brand/", eventId, null)
                    trackingHandler.trackedEvents[eventId] = true
                }
            }
            // subject items
            8 -> {
                // The cast assumes a type 8 row always holds a BrandSubjectItem; any other entity
                // there throws.
                val item = getItem(position) as BrandSubjectItem
                val subjectName = item.subjectName
                // The key includes subjectId, so each subject is reported once, and item_index is
                // one-based. Example: subjectId 2 gives the key "Viewed Customized Section2" and
                // item_index 3. Firebase receives the index as the string "3" and Amplitude as the
                // Int 3.
                val subjectPosition = item.subjectId + 1

                val eventId = "Viewed Customized Section${item.subjectId}"

                if (!trackingHandler.isEventTracked(eventId)) {
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_brand/",
                        "Viewed Customized Section",
                        Bundle().apply {
                            putString("action_title", subjectName)
                            putString("item_index", subjectPosition.toString())
                        }
                    )
                    AnalyticsTracker.amplitudeTarget.trackPageEvent(
                        "\$ec_brand/",
                        "Viewed Customized Section",
                        mapOf(
                            "action_title" to subjectName,
                            "item_index" to subjectPosition
                        )
                    )
                    trackingHandler.trackedEvents[eventId] = true
                }
            }
            // category ranking
            9 -> {
                // Same scheme keyed by rank. Rank 0 gives the key "Viewed Ranking Section0" and
                // item_index 1, with the category name as action_title. As above, the index is
                // sent as a string to Firebase and as an Int to Amplitude.
                val item = getItem(position) as BrandCategoryRankingItem
                val categoryName = item.topSaleCategory.categoryName
                val rank = item.rank + 1

                val eventId = "Viewed Ranking Section${item.rank}"

                if (!trackingHandler.isEventTracked(eventId)) {
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_brand/",
                        "Viewed Ranking Section",
                        Bundle().apply {
                            putString("action_title", categoryName)
                            putString("item_index", rank.toString())
                        }
                    )
                    AnalyticsTracker.amplitudeTarget.trackPageEvent(
                        "\$ec_brand/",
                        "Viewed Ranking Section",
                        mapOf(
                            "action_title" to categoryName,
                            "item_index" to rank
                        )
                    )
                    trackingHandler.trackedEvents[eventId] = true
                }
            }
            // two items per row
            11 -> {
                // One key for every two-items-per-row row, so the product section event is sent
                // once, however many such rows attach.
                val eventId = "Viewed Product Section"

                if (!trackingHandler.isEventTracked(eventId)) {
                    FirebaseTracker.selectContentWithPage("\$ec_brand/", eventId, null)
                    AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_brand/", eventId, null)
                    trackingHandler.trackedEvents[eventId] = true
                }
            }
        }
    }

    companion object {
        /**
         * Styles one category slot. When selected, it uses pink_FEF0F4 and pink_f6798d as the
         * first and third applyStyle colors and pink_F34964 for the text. Otherwise it uses white,
         * grey_E9E7F2 and grey_4a4a4a. The ripple color and the 1dp value are the same in both
         * states. A null category passes a null title to TextUtil.setText.
         */
        private fun styleCategoryText(categoryText1: OvalTextView, category: CategoryTree?, selected: Boolean) {
            categoryText1.apply {
                applyStyle(
                    ContextCompat.getColor(context, if (selected) R.color.pink_FEF0F4 else R.color.white),
                    ContextCompat.getColor(context, R.color.ripple),
                    ContextCompat.getColor(context, if (selected) R.color.pink_f6798d else R.color.grey_E9E7F2),
                    DimensionUtils.dp(1)
                )
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (selected) {
                            R.color.pink_F34964
                        } else {
                            R.color.grey_4a4a4a
                        }
                    )
                )

                TextUtil.setText(categoryText1, category?.title)
            }
        }
    }
}
