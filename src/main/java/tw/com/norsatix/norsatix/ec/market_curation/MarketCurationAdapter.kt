/*
 * Shows a curation page as a multi-type list: each CurationItem subtype gets its own layout and
 * view type, and its data is pushed into the views that layout holds. Setup that only needs to
 * happen once per view (nested adapters, layout managers, listeners) is done when the holder is
 * created. Binding only feeds data into views prepared that way, and it casts on the nested
 * adapters installed at creation. Filter bar binds start coroutines in the supplied scope, kept
 * per filter view so that a rebind replaces them. Attaching a promotion banner row and clicking a
 * coupon both send analytics events through the tracking handler's curation info.
 */
package tw.com.norsatix.norsatix.ec.market_curation

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import app.action.ViewActionSupplier
import analytics2.AnalyticsTracker
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.curation.ArrayCurationEntity
import app.curation.BannerCurationEntity
import app.curation.CurationItem
import app.curation.CurationItemsEntity
import app.curation.CurationItemsGroupEntity
import app.curation.InformationCurationEntity
import app.curation.MarketCurationClickHandler
import app.curation.MarketCurationClickHandler2
import app.groupbuy5.PaymentCallback
import app.curation.PromotionBannerEntity
import app.curation.RecommendationSection
import app.curation.ReviewsItem
import app.curation.SyncFilterViewJob
import app.curation.SystemFilterBarItem
import dimens.DimensionUtils
import app.search2.FilterCallback
import app.search2.FilterTypeItem
import app.search2.RecommendType
import app.productcard2.LargeProductCard
import app.productcard2.MediumProductCard
import tw.com.norsatix.norsatix.data.curation.CoverImg
import tw.com.norsatix.norsatix.data.curation.SinglePromotionBanner
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.actions.LinkRouter
import app.curation2.TabSelectionListener
import tracking.CurationTrackingHandler
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationInformationView
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationTabLayout
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView
import tw.com.norsatix.norsatix.ec.market_curation.view.PromotionBannerView
import tw.com.norsatix.norsatix.ui.MarketFilterView
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.NonScrollableLinearLayoutManager
import tw.com.norsatix.norsatix.view.component.ReviewView
import app.util2.ViewUtils

/**
 * The view is handed to the base adapter. curationName is given to each banner view, and the click
 * handlers and the payment callback are passed to the nested row adapters built in
 * onCreateDefViewHolder.
 */
class MarketCurationAdapter(
    view: LockableRecyclerView,
    val curationName: String,
    val coroutineScope: CoroutineScope,
    @JvmField
    val trackingHandler: CurationTrackingHandler,
    val reviewItemClickListener: MarketCurationClickHandler,
    val curationTabsListener: TabSelectionListener,
    val filterItemClickListener: FilterCallback,
    val recommendationItemClickListener: MarketCurationClickHandler,
    val curationItemClickListener: MarketCurationClickHandler,
    val productActionDialogClickListener: PaymentCallback,
) : DiffMultiItemRecyclerAdapter<CurationItem>(view) {

    /**
     * Read only when a no-match row (view type 9) is created, where it becomes that row's height;
     * it must be set before that holder is first created, because later changes do not reach
     * existing holders.
     */
    var itemPadding: Int = 0
    /**
     * Holds the tab layout of the most recently created tab holder. It stays null until a type 5
     * holder exists, and each new one overwrites it.
     */
    var curationTabLayout: CurationTabLayout? = null

    /**
     * replay = 1 keeps the last emitted value, so a collector that subscribes late still receives
     * the current selection.
     */
    val tabSelectionFlow = MutableSharedFlow<RecommendType>(replay = 1)
    val selectSyncFilterFlow = MutableSharedFlow<Map<*, *>>(replay = 1)

    // Shared by every product row so their item views can be recycled across rows
    val poolLazyValue = lazy { RecyclerView.RecycledViewPool() }

    // Sync jobs currently running for each filter view
    private val filterJobs = HashMap<MarketFilterView, List<Job>>()

    /**
     * These handlers are built once per adapter and differ only in their integer argument; each
     * one is given to a different view or nested adapter at holder creation.
     */
    val promotionClickListener = MarketCurationClickHandler2(this, 0)
    val more_rating_click_listener = ViewActionSupplier(11, this)
    val floor_recommendation_view_listener = MarketCurationClickHandler2(this, 1)
    val floor_recommendation_click_listener = MarketCurationClickHandler2(this, 2)
    val floor_item_click_listener = MarketCurationClickHandler2(this, 3)
    val floor_item_exposed_listener = MarketCurationClickHandler2(this, 4)

    /**
     * These view type numbers must match the branches in onCreateDefViewHolder and the check in
     * trackCouponSectionViewed, where 2 means promotion banner. Types 1, 7 and 9 need no per-bind
     * setup beyond what is shown.
     */
    init {
        addItemType(0, R.layout.floor_curation_cover)
        addItemType(1, R.layout.floor_curation_information)
        addItemType(2, R.layout.floor_curation_promotion_banner)
        addItemType(3, R.layout.floor_curation_recommendation)
        addItemType(4, R.layout.floor_curation_reviews_v2)
        addItemType(5, R.layout.floor_curation_tab)
        addItemType(6, R.layout.floor_curation_system_filter_bar)
        addItemType(7, R.layout.floor_curation_group_title)
        addItemType(8, R.layout.floor_curation_product_row)
        addItemType(9, R.layout.no_match_condition_view)
    }

    override fun bindItem(helper: BaseViewHolder, item: MultiItemEntity) {
        // An entity that matches none of the branches leaves its recycled view showing whatever it
        // was last bound with. The list casts below are unchecked, so an element of the wrong type
        // fails only where it is used.
        when (val entity = item as CurationItem) {
            is BannerCurationEntity -> {
                val marketCurationBannerView = helper.getView<MarketCurationBannerView>(R.id.market_curation_banner_view)
                marketCurationBannerView.setCoverImgs(entity.coverImgs as List<CoverImg>)
            }
            is InformationCurationEntity -> {
                val curationInformationView = helper.getView<CurationInformationView>(R.id.curation_information_view)
                curationInformationView.setInformation(entity.information)
            }
            is PromotionBannerEntity -> {
                val promotions = helper.getView<PromotionBannerView>(R.id.promotion_banner_view)
                promotions.data = entity.promotions as List<SinglePromotionBanner>
            }
            is RecommendationSection -> {
                val titleText = helper.getView<TextView>(R.id.titleText)
                titleText.setText(entity.title)

                val recommendationView = helper.getView<RecyclerView>(R.id.recyclerView)
                // This cast depends on the adapter installed for view type 3 in
                // onCreateDefViewHolder, so a RecommendationSection must always map to view type
                // 3.
                val marketCurationRecommendationAdapter = recommendationView.adapter as MarketCurationRecommendationAdapter
                marketCurationRecommendationAdapter.setNewData(entity.items as List<MediumProductCard>)
            }
            is ReviewsItem -> {
                val reviewView = helper.getView<ReviewView>(R.id.reviewView)
                reviewView.review = entity.reviews
            }
            is ArrayCurationEntity -> {
                val scrollableTabLayout = helper.getView<CurationTabLayout>(R.id.curation_tab_layout)
                val tabAdapter = scrollableTabLayout.adapter
                tabAdapter.tabs = entity.catalog
                tabAdapter.notifyDataSetChanged()
                // Reset the selection to the first tab
                if (tabAdapter.tabs.size > 0) {
                    tabAdapter.notifyItemChanged(tabAdapter.selectedIndex)
                    tabAdapter.selectedIndex = 0
                    tabAdapter.notifyItemChanged(0)
                }
                // A recycled tab layout may still be scrolled from a previous bind, so it is moved
                // back to the start.
                scrollableTabLayout.setScrolledX(0)
            }
            is SystemFilterBarItem -> {
                val filterView = helper.getView<MarketFilterView>(R.id.filterView)
                filterView.setFilterType(entity.filters as List<FilterTypeItem>)
                // Both jobs are launched on every bind in the adapter's scope. The jobs from an
                // earlier bind of this filter view are cancelled first.
                filterJobs.remove(filterView)?.forEach { it.cancel() }
                // The map is keyed by view instance, so each recycled filter view keeps at most
                // one pair of running jobs. The two jobs differ only by their last argument.
                filterJobs[filterView] = listOf(
                    coroutineScope.launch(block = SyncFilterViewJob(this@MarketCurationAdapter, filterView, null, 0)),
                    coroutineScope.launch(block = SyncFilterViewJob(this@MarketCurationAdapter, filterView, null, 1)),
                )
            }
            is CurationItemsGroupEntity -> {
                val groupTitleText = helper.getView<TextView>(R.id.tv_group_title)
                groupTitleText.text = entity.groupName
            }
            is CurationItemsEntity -> {
                val curationProductView = helper.getView<RecyclerView>(R.id.recyclerView)
                (curationProductView.adapter as MarketCurationProductAdapter).setNewData(entity.entities as List<LargeProductCard>)

                // The padding is set on every bind because holders are reused between rows whose
                // hasMore differs: the top gap is 6dp when more items follow and 2dp otherwise.
                val spacing = if (entity.hasMore) 6 else 2
                helper.itemView.setPadding(0, DimensionUtils.dpToPx(spacing), 0, 0)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Every attach is checked, but the tracking method itself filters by view type and by
        // whether the event was already logged.
        trackCouponSectionViewed(holder.bindingAdapterPosition)
    }

    override fun onCreateDefViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(group, viewType)
        if (viewType == 0) {
            viewHolder.getView<MarketCurationBannerView>(R.id.market_curation_banner_view).setCurationName(curationName)
        } else if (viewType == 2) {
            // The handler is cast to a String callback, and it receives the clicked banner's
            // value.
            viewHolder.getView<PromotionBannerView>(R.id.promotion_banner_view).setItemClickListener(promotionClickListener as (String) -> Unit)
        } else if (viewType == 3) {
            val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
            // Recommendations scroll sideways inside the vertical page, each section with its own
            // adapter instance, which the bind step later fills.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val curationRecommendationLayoutParams = MarketCurationRecommendationAdapter(coroutineScope, recommendationItemClickListener, productActionDialogClickListener, floor_recommendation_view_listener, floor_recommendation_click_listener)
            recyclerView.adapter = curationRecommendationLayoutParams
            recyclerView.addItemDecoration(
                GapItemDecorationV2(recyclerView, 0, 0, R.color.transparent).apply {
                    // Adds a 12dp transparent gap for each of the keys -2 and -4.
                    setGapItem(-2, GapItem(DimensionUtils.dpToPx(12), R.color.transparent, 0))
                    setGapItem(-4, GapItem(DimensionUtils.dpToPx(12), R.color.transparent, 0))
                },
            )
        } else if (viewType == 4) {
            val reviewView = viewHolder.getView<ReviewView>(R.id.reviewView)
            // The rating action is wrapped in a lambda, so the supplier is invoked each time the
            // button is clicked.
            reviewView.moreRatingClickListener = { more_rating_click_listener.a() }
            reviewView.itemClickListener = reviewItemClickListener as (LinkV2) -> Unit
        } else if (viewType == 5) {
            val curationTabLayout = viewHolder.getView<CurationTabLayout>(R.id.curation_tab_layout)
            curationTabLayout.setListener(curationTabsListener)
            // Stored so code outside the adapter can reach the tab strip. Only the most recently
            // created one is kept.
            curationTabLayout.also { this.curationTabLayout = it }
        } else if (viewType == 6) {
            val filterView = viewHolder.getView<MarketFilterView>(R.id.filterView)
            filterView.filterClickListener = filterItemClickListener
        } else if (viewType == 8) {
            val curationProductView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
            curationProductView.layoutManager = NonScrollableLinearLayoutManager(curationProductView.context, 0)
            // Every product row draws from one pool, so card views scrolled out of one row can be
            // reused by another. Being lazy, the pool is first built when the first product row is
            // created.
            curationProductView.setRecycledViewPool(poolLazyValue.value)
            curationProductView.adapter = MarketCurationProductAdapter(
                coroutineScope,
                curationItemClickListener,
                productActionDialogClickListener,
                floor_item_click_listener,
                floor_item_exposed_listener,
            )
        } else if (viewType == 9) {
            val itemView = viewHolder.itemView
            // The placeholder takes its height from itemPadding and hides its action button, so it
            // shows only the no-match message.
            ViewUtils.setLayoutHeight(itemView, itemPadding)
            itemView.setBackgroundColor(Color.WHITE)
            ViewUtils.makeGone(viewHolder.getView<View>(R.id.actionButton))
            val errorText = viewHolder.getView<TextView>(R.id.errorText)
            errorText.setText(R.string.curation_no_match_item_result)
        }

        return viewHolder
    }

    // Logs the coupon section view once, when a promotion banner row gets attached
    fun trackCouponSectionViewed(i: Int) {
        if (getItemViewType(i) != 2) {
            return
        }

        val trackedEvents = trackingHandler.trackedEvents
        if (!trackingHandler.isTrackingDisabled &&
            !trackedEvents.getOrDefault("Viewed Coupon Event Section", false)
        ) {
            val curationInfo = trackingHandler.curationInfo
            if (curationInfo != null) {
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$curation-v2/",
                    "Viewed Coupon Event Section",
                    mapOf("curation_type" to curationInfo.curationType, "group_id" to curationInfo.groupId),
                )
                trackedEvents["Viewed Coupon Event Section"] = true
            }
        }
    }

    /**
     * The click is logged only when curationInfo is present, but the URL is opened in every case.
     * The adapter's context must be a FragmentActivity, or the cast throws before navigation.
     */
    fun handleCouponClick(url: String) {
        val curationInfo = trackingHandler.curationInfo
        if (curationInfo != null) {
            AnalyticsTracker.amplitudeTarget.trackPageEvent(
                "\$curation-v2/",
                "Clicked Coupon Event",
                mapOf(
                    "curation_type" to curationInfo.curationType,
                    "group_id" to curationInfo.groupId,
                    "eventPath" to url,
                ),
            )
        }
        LinkRouter.openUrl(mContext as FragmentActivity, url, true, false, null)
    }

}
