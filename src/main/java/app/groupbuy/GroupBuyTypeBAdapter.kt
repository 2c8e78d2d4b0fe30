/*
 * Feeds a RecyclerView with the floors of a group-buy page, one row per SortKey in items, whose
 * kind serves as the view type. onCreateViewHolder reads that type as a layout resource, except
 * that types from 10 up map to prebuilt openbox views, and it reuses the prebuilt feature, tab
 * layout and caution views instead of inflating them. onBindViewHolder fills rows from groupProds,
 * personalize, heartbeatInfo and heartbeatBuyNowLists, and most branches skip a row whose data is
 * still null. A tab change goes through refreshTabItems, which swaps that tab's floors in items
 * through updateSelectedTab, re-sorts them and reports only the rows below the tab layout.
 */
package app.groupbuy

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.groupbuy.ui.HeartbeatEntity
import app.groupbuy.ui.HeartbeatListAdapter
import app.groupbuy.ui.CautionTab
import app.groupbuy.ui.EvaluationTab
import app.groupbuy.ui.OpenBoxTab
import app.groupbuy.ui.PagerCallback
import app.groupbuy.ui.TabItem
import app.sort.SecondSortKey
import app.sort.SortKey
import app.util.TextUtil
import app.wallet.ui.NoRecordViewHolder
import app.groupbuy5.PaymentCallback

import java.util.Collections

import kotlinx.coroutines.CoroutineScope

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.market.GroupBuyPersonalize
import tw.com.norsatix.norsatix.data.market.GroupBuyProduct as GroupBuyProd
import tw.com.norsatix.norsatix.data.market.GroupBuyProductGroup
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB
import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB
import tw.com.norsatix.norsatix.data.market.HeartbeatInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCautionView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBFeatureView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBIntroView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBOpenboxView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionBanner
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyReviewListView
import tw.com.norsatix.norsatix.view.component.ReviewView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionListView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.NonScrollableLinearLayoutManager

/**
 * callBack is handed to the cover view on each bind, the click listeners are wired into rows as
 * they are created, and coroutineScope and listener go to each buy-now row's inner adapter.
 */
class GroupBuyTypeBAdapter(
    @JvmField
    val activity: GroupbuyInfoTypeBActivity,
    val recyclerView: LockableRecyclerView,
    val groupBuyId: String,
    val callBack: GroupbuyInfoTypeBActivity,
    val coroutineScope: CoroutineScope,
    val listener: PaymentCallback,
    val tabSelectedListener: PagerCallback,
    val seeOpenBoxClickListener: Function0<Unit>,
    val heartbeatProductClickListener: Function1<GroupBuyProd, Unit>,
    @JvmField
    val heartbeatSeeMoreClickListener: Function1<String, Unit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Page data for the cover, intro, promotion list, feature, review and recommend floors; while
     * it is null those rows bind nothing.
     */
    var groupProds: GroupProdsTypeB? = null

    var productGroups: List<GroupBuyProductGroup>? = null

    /**
     * Supplies the promotion banner list; while it is null the banner row stays unbound.
     */
    var personalize: GroupBuyPersonalize? = null

    var introExpanded = false

    /**
     * Like tabLayout and cautionView, a prebuilt view that onCreateViewHolder returns as the row
     * for its floor instead of inflating one; it must be set before that row is first created.
     */
    var featureView: GroupbuyBFeatureView? = null

    /**
     * Also supplies the selected tab to refreshTabItems and the tab list for the feature floor's
     * guarantee link; while it is null refreshTabItems does nothing.
     */
    @JvmField
    var tabLayout: GroupbuyBTabLayout? = null

    var cautionView: GroupbuyBCautionView? = null

    /**
     * Passed to the intro view on each bind.
     */
    var groupOpen = false

    /**
     * The tab whose floors are currently in items; updateSelectedTab compares against it to ignore
     * a repeat.
     */
    var selectedTab: TabItem = OpenBoxTab.INSTANCE

    /**
     * Indexed by view type minus 10; each holder's openboxView becomes the row view for that type.
     */
    val openBoxHolders = ArrayList<OpenboxViewHolder>()

    /** The products of every item group, in group order, rebuilt on each load. */
    val products = ArrayList<GroupBuyProd>()

    /**
     * Rows in display order; position n shows items[n].
     */
    val items = ArrayList<SortKey>()

    /**
     * Floors shown only under the openbox tab; the set keeps insertion order and drops duplicates,
     * and removeAll takes them all out on a tab switch.
     */
    val allTabItems = LinkedHashSet<SortKey>()

    /**
     * Present only under the caution tab, as reviewItem is only under the evaluation tab.
     */
    val cautionItem = SecondSortKey(R.layout.floor_groupbuy_b_caution, 13, -1)

    val featureItem = SecondSortKey(R.layout.floor_groupbuy_b_feature, 3, -1)

    val reviewItem = SecondSortKey(R.layout.group_buy_review_list_section, 12, -1)

    val extraItems = ArrayList<SortKey>()

    /**
     * Shared by every buy-now row's inner list, so item views can move between those lists;
     * created on first use.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Position of the first buy-now row; binding subtracts it to index heartbeatBuyNowLists.
     */
    var heartbeatOffset = 0

    /**
     * Source of the see-more text and the related categories.
     */
    @JvmField
    var heartbeatInfo: HeartbeatInfo? = null

    /**
     * True until updateSelectedTab has run once.
     */
    var initialTabPending = true

    /**
     * Keyed by openbox index (view type minus 10); an entry turns true once that floor's view is
     * attached and is not reset here.
     */
    val openBoxAttached = SparseBooleanArray()

    var defaultSpan = 2

    /**
     * One list per buy-now row; it starts with one empty list so index 0 exists before data
     * arrives.
     */
    var heartbeatBuyNowLists: List<List<HeartbeatEntity>> = listOf(emptyList())

    /**
     * Key of the tab layout row; refreshTabItems starts its changed range just after this row.
     */
    val tabLayoutItem: SecondSortKey = SecondSortKey(R.layout.floor_groupbuy_b_tablayout, 10, -1)

    /**
     * Position of the tab layout row after the last sort in refreshTabItems; -1 until then, or
     * while the row is absent.
     */
    @JvmField
    var tabLayoutIndex: Int = -1

    /** Position of the feature floor; 2 when the page has none. */
    var featureFloorPosition = 2

    // The first call only fills in the floors of the given tab; later calls swap them out when the tab changed.
    fun updateSelectedTab(tab: TabItem): Boolean {
        // On the first call there is nothing to swap out, and the same-tab check is skipped.
        if (initialTabPending) {
            initialTabPending = false
        } else {
            if (tab == selectedTab) {
                return false
            }
            // All three kinds of tab floor are removed whichever tab was showing, so only the new
            // tab's floors remain.
            items.remove(cautionItem)
            items.remove(reviewItem)
            items.removeAll(allTabItems)
        }
        selectedTab = tab
        when (tab) {
            // New floors are appended at the end; the caller must sort items afterwards, as
            // refreshTabItems does.
            OpenBoxTab.INSTANCE -> items.addAll(allTabItems)
            EvaluationTab.INSTANCE -> items.add(reviewItem)
            // Any other TabItem adds no floor but still counts as a change.
            CautionTab.INSTANCE -> items.add(cautionItem)
        }
        return true
    }

    /**
     * Gathers the items of every group whose type is not "recommend", in group order, into one
     * list: groups A (2 items), recommend (3), B (1) give A's 2 then B's 1. Returns null when
     * productGroups is null and an empty list when no group qualifies.
     */
    fun buildRecommendList(): ArrayList<GroupBuyProd>? {
        return productGroups
            ?.filter { it.type != "recommend" }
            ?.flatMapTo(ArrayList()) { it.items }
    }

    fun refreshTabItems() {
        // Without the tab layout there is no selected tab to read.
        val tabLayout = tabLayout ?: return
        // Size and tab layout position are taken before the swap, because the notify ranges below
        // are measured from the old list.
        val lastIndex = items.size - 1
        val tabIndex = items.indexOf(tabLayoutItem)
        // Nothing is sorted or reported when the tab did not change.
        if (updateSelectedTab(tabLayout.selectedTab)) {
            // Sorting moves the newly appended floors into place by SortKey.DEFAULT_ORDER.
            Collections.sort(items, SortKey.DEFAULT_ORDER)
            tabLayoutIndex = items.indexOf(tabLayoutItem)
            val size = items.size
            val newLastIndex = size - 1
            // Example: 15 items with the tab layout at 9, and the new tab has 2 fewer floors. The
            // 3 rows at 10..12 are reported changed and the 2 rows from 13 removed. When the list
            // grew, the old rows after the tab layout are reported changed and the new ones inserted.
            if (newLastIndex > lastIndex) {
                // Example: 10 rows with the tab layout at 9 growing to 13 report a change of 0
                // rows at 10, then 3 rows inserted at 10.
                notifyItemRangeChanged(tabIndex + 1, lastIndex - tabIndex)
                notifyItemRangeInserted(lastIndex + 1, newLastIndex - lastIndex)
                return
            }
            notifyItemRangeChanged(tabIndex + 1, newLastIndex - tabIndex)
            // When the size is unchanged this removes zero rows, and only the change range
            // applies.
            notifyItemRangeRemoved(size, lastIndex - newLastIndex)
        }
    }

    override fun getItemCount(): Int = this.items.size

    override fun getItemViewType(position: Int): Int = this.items[position].kind

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {
                // Without groupProds the cover row is left as created.
                val prods = groupProds ?: return
                val coverView = holder.itemView.findViewById<GroupbuyBCoverView>(R.id.group_buy_b_cover_view)
                coverView.setCallBack(callBack)
                // The cover gets the cover images plus buildRecommendList's products, or null
                // while productGroups is unset.
                coverView.setImages(prods.detail.cover, buildRecommendList())
            }

            is SimpleViewHolder -> {
                val prods = groupProds ?: return
                val detail = prods.detail
                holder.itemView.findViewById<GroupbuyBIntroView>(R.id.group_buy_b_intro_view).run {
                    this.setGroupOpen(this@GroupBuyTypeBAdapter.groupOpen)
                    this.setTitle(detail.title)
                    this.setDescription(detail.description)
                    this.setPrice(detail.price, this@GroupBuyTypeBAdapter.introExpanded)
                }
            }

            is GalleryFooterViewHolder -> {
                val prods = groupProds ?: return
                holder.itemView.findViewById<GroupbuyBPromotionListView>(R.id.group_buy_b_promotion_list_view)
                    .setPromotionList(prods.detail.promotions as List<GroupPromotionTypeB>)
            }

            is PlaceholderViewHolder -> {
                val prods = groupProds ?: return
                // Without descriptionHtml the feature view is left unchanged.
                val featureHtml = prods.detail.descriptionHtml ?: return
                holder.itemView.findViewById<GroupbuyBFeatureView>(R.id.group_buy_b_feature_vew).setHtmlStr(featureHtml)
            }

            is GroupbuyBinderViewHolder -> {
                val prods = groupProds ?: return
                // Reviews may be null even when groupProds is set; then the row is skipped.
                val reviews = prods.reviews ?: return
                (holder.itemAdapter.value as ReviewView).review = reviews
            }

            is GalleryItemViewHolder -> {
                val personalize = personalize ?: return
                holder.itemView.findViewById<GroupbuyBPromotionBanner>(R.id.group_buy_b_promotion_banner)
                    .setDataList(personalize.promoteBanners)
            }

            is GroupbuyHeaderViewHolder -> {
                val prods = groupProds ?: return
                holder.itemView.findViewById<GroupbuyBRecommendView>(R.id.group_buy_b_recommend_view).setData(
                    prods.recommends
                )
            }

            is ReviewViewHolder -> {
                val prods = groupProds ?: return
                val reviews = prods.reviews ?: return
                (holder.binding.value as GroupBuyReviewListView).setReview(reviews)
            }

            is NowBuyViewHolder -> {
                val adapter = holder.recyclerView.adapter as HeartbeatListAdapter
                // Buy-now rows start at heartbeatOffset, so with an offset of 20 the row at
                // position 22 shows heartbeatBuyNowLists[2].
                val list = heartbeatBuyNowLists[position - heartbeatOffset]
                adapter.items = list
                // The inner list is fully rebound because a recycled row may have shown a
                // different list.
                adapter.notifyDataSetChanged()
            }

            is SeeMoreViewHolder -> TextUtil.setText(
                holder.seeMoreText, heartbeatInfo?.header?.attach?.text
            )

            is CategoriesViewHolder -> holder.categoriesView.setRelatedCategories(heartbeatInfo?.relatedCategories)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types from 10 up to 10 + openBoxHolders.size are the openbox floors.
        val viewType2 = if (viewType < 10 || viewType >= openBoxHolders.size + 10) {
            viewType
        } else {
            R.layout.floor_groupbuy_b_openbox_web
        }
        // The feature, tab layout and caution rows reuse their single prebuilt views, which fails
        // with !! if a view is not set yet.
        val itemView = if (viewType == R.layout.floor_groupbuy_b_feature) {
            featureView!!
        } else if (viewType == R.layout.floor_groupbuy_b_tablayout) {
            tabLayout!!
        } else if (viewType == R.layout.floor_groupbuy_b_caution) {
            cautionView!!
        } else {
            // Every other type is inflated from viewType2, which is the openbox web layout for
            // openbox types.
            LayoutInflater
                .from(parent.context)
                .inflate(viewType2, parent, false)
        }
        // The holder is chosen by the original view type, so types from 10 up fall to the last
        // branch, which wraps openBoxHolders[viewType - 10].openboxView; type 12 uses the third
        // holder.
        return when (viewType) {
            R.layout.floor_groupbuy_b_cover -> EmptyViewHolder(itemView as GroupbuyBCoverView)
            R.layout.floor_groupbuy_b_intro -> SimpleViewHolder(itemView).apply {
                this.itemView.findViewById<GroupbuyBIntroView>(R.id.group_buy_b_intro_view).run {
                    // Forwards the intro view's see-openbox click to seeOpenBoxClickListener.
                    this.setSeeOpenBoxClickListener(object : wd.a_2<Unit> { override fun invoke() = this@GroupBuyTypeBAdapter.seeOpenBoxClickListener() })
                }
            }

            R.layout.floor_groupbuy_b_promotion_list -> GalleryFooterViewHolder(itemView)
            R.layout.floor_groupbuy_b_feature -> {
                PlaceholderViewHolder(itemView).apply {
                    this.itemView.findViewById<TextView>(R.id.selectGuaranteeText)
                        .setOnClickListener {
                            // The guarantee link turns the pager to the caution tab's index in the
                            // tab layout's tab list.
                            this@GroupBuyTypeBAdapter.tabSelectedListener.onPageChanged(this@GroupBuyTypeBAdapter.tabLayout!!.tabs.indexOf(CautionTab.INSTANCE))
                        }
                }
            }

            R.layout.floor_groupbuy_b_promotion_banner -> GalleryItemViewHolder(itemView)
            R.layout.floor_groupbuy_b_reviews_v2 -> GroupbuyBinderViewHolder(itemView)
            R.layout.group_buy_review_list_section -> ReviewViewHolder(itemView)
            R.layout.floor_groupbuy_b_recommend -> GroupbuyHeaderViewHolder(itemView)
            R.layout.floor_groupbuy_b_tablayout -> NoRecordViewHolder(itemView.rootView)
            R.layout.floor_groupbuy_b_caution -> NoRecordViewHolder(itemView)
            R.layout.floor_groupbuy_b_heartbeat_buy_now_title -> NoRecordViewHolder(itemView)
            R.layout.floor_groupbuy_b_heartbeat_buy_now_view -> NowBuyViewHolder(itemView).apply {
                this.recyclerView.run {
                    this.layoutManager = NonScrollableLinearLayoutManager(0).apply {
                        // Lets the inner list hand its rows back to the shared pool when it is
                        // detached from the window.
                        this.setRecycleChildrenOnDetach(true)
                    }
                    this.adapter = HeartbeatListAdapter(
                        this.context,
                        this@GroupBuyTypeBAdapter.coroutineScope,
                        this@GroupBuyTypeBAdapter.listener,
                        this@GroupBuyTypeBAdapter.heartbeatProductClickListener
                    )
                    // All buy-now rows draw their inner item views from the one adapter-wide pool.
                    this.setRecycledViewPool(this@GroupBuyTypeBAdapter.recycledViewPool)
                }
            }

            R.layout.floor_groupbuy_b_heartbeat_buy_now_see_more -> SeeMoreViewHolder(itemView).apply {
                this.seeMoreText.setOnClickListener {
                    // The see-more click reports this page's groupBuyId.
                    this@GroupBuyTypeBAdapter.heartbeatSeeMoreClickListener(this@GroupBuyTypeBAdapter.groupBuyId)
                }
            }

            R.layout.floor_groupbuy_b_prod_classification_tab -> CategoriesViewHolder(itemView)
            R.layout.floor_groupbuy_b_bottom_space -> NoRecordViewHolder(itemView)
            else -> NoRecordViewHolder(openBoxHolders[viewType - 10].openboxView)
        }
    }

    // Remembers which openbox floors have been shown.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder.itemView is GroupbuyBOpenboxView) {
            // The view type minus 10 gives the openbox index, as in onCreateViewHolder; type 11
            // marks index 1.
            val index = getItemViewType(holder.bindingAdapterPosition) - 10
            if (!openBoxAttached.get(index)) {
                openBoxAttached.put(index, true)
            }
        }
    }
}
