/*
 * Feeds a RecyclerView the floors of a type-B group-buy page. These are common floors (cover,
 * intro, promotions, feature, reviews, recommendations and a placeholder) together with the items
 * of the selected tab, plus banner, installment, heartbeat and bottom-space floors. setData2
 * stores the page data and calls rebuildItems, which rebuilds the item list, inflates the
 * open-box, caution, feature and tab-layout views up front, and starts on the overview tab;
 * setHeartbeatInfo2 and setInstallmentData add their items later. After each change the list is
 * re-sorted with AdapterItem.ItemSorter and the placeholder's position is recorded for callers.
 * refreshTab reads the tab layout's selection, swaps tab items through switchTab, notifies the
 * range after the placeholder and can restore the scroll position saved for that tab.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProduct
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProductGroup
import tw.com.norsatix.norsatix.data.groupbuy.GroupIntroOpenboxTypeB
import tw.com.norsatix.norsatix.data.groupbuy.GroupPersonalizeTypeB
import tw.com.norsatix.norsatix.data.groupbuy.GroupProdsTypeB
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.AdapterItem
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.toMarket
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.toMarketBanners
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.toMarketPromotions
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.toProductPrice
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyReviewListView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCautionView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBFeatureView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBHeartbeatBuyNow
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBHeartbeatCategoriesView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBInstallmentView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBIntroView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBOpenboxView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionBanner
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionListView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyB_CoverView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyB_TabLayout
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyTabCallback
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyTabType
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.toAnalyticsString
import tw.com.norsatix.norsatix.view.component.ReviewView

/**
 * callback supplies the scroll position saved when leaving a tab and whether refreshTab should
 * save and restore it; groupBuyId, coroutineScope and listener go to the heartbeat buy-now view
 * when its holder is created, and algoliaTracker goes to it on each bind.
 */
class GroupbuyTypeBAdapter(
    private val context: Context, rv: RecyclerView, private val groupBuyId: String,
    private val callback: GroupbuyBCallback,
    private val coroutineScope: CoroutineScope,
    private val listener: GroupBuyActionDialog.OnActionListener,
    private val algoliaTracker: AnalyticsTracker?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Page data from setData2, read by rebuildItems and the bind branches. When it is null,
     * rebuildItems adds no overview floors and no placeholder, so placeholderPosition becomes -1,
     * and a first build creates no tab layout.
     */
    private var groupProducts: GroupProdsTypeB? = null
    /**
     * Product groups from setData2; flattened into products in rebuildItems and filtered by
     * nonRecommendProducts.
     */
    private var productGroups: List<GroupBuyProductGroup>? = null
    /**
     * Personalized data whose non-empty promoteBannerList adds the promotion banner floor.
     */
    private var personalize: GroupPersonalizeTypeB? = null
    /**
     * These three views are inflated in rebuildItems and handed out as they are by
     * onCreateViewHolder for their view types, instead of inflating new ones.
     */
    private var featureView: GroupbuyBFeatureView? = null
    private var tabLayout: GroupbuyB_TabLayout? = null
    private var cautionView: GroupbuyBCautionView? = null
    /**
     * Scroll targets saved by switchTab when leaving the overview, reviews and detail tabs. Null
     * means no saved position, so scrollToTabItem scrolls to the tab's first item instead.
     */
    private var firstTabCallback: ScrollTarget? = null
    private var secondTabCallback: ScrollTarget? = null
    private var thirdTabCallback: ScrollTarget? = null
    private val recyclerView = rv
    private var groupOpen: Boolean = false
    private var showPrice = false //是否顯示價格
    /**
     * The live list of floors in display order. rebuildItems, switchTab and the add methods change
     * and re-sort it, and getItems hands out this same list.
     */
    private var items = ArrayList<AdapterItem>()
    /**
     * One OpenboxItem per open-box section, kept apart so switchTab can add them all for the
     * overview tab and removeTabItems can take them out again.
     */
    private val openboxItems = ArrayList<AdapterItem>()

    /**
     * Fixed instances, so that indexOf, remove and the scroll lookup find the same objects each
     * time they are added back.
     */
    private val detailTabItem = AdapterItem.DetailTabItem()
    private val featureItem = AdapterItem.FeatureItem()
    private val productTabItem = AdapterItem.ProductTabItem()

    /**
     * Holds the pre-inflated view for each open-box section at the same index as its OpenboxItem;
     * onCreateViewHolder picks the entry by viewType minus 10.
     */
    private val openboxEntries = ArrayList<OpenboxEntry>()
    /**
     * All products of every group, recommend groups included; rebuilt in rebuildItems and exposed
     * by getProducts.
     */
    private val products = ArrayList<GroupBuyProduct>()
    private var currentTab: GroupbuyTabType = GroupbuyTabType.OverviewTab // 預設分頁
    private var tabListener: GroupbuyTabCallback? = null
    /**
     * While true, the next switchTab call only sets the tab and adds its items, without saving a
     * position or removing items. rebuildItems sets it because it has just cleared the list.
     */
    private var tabInitialized = true
    private var installmentData: InstallmentDataInfoV2? = null
    /**
     * Heartbeat data from setHeartbeatInfo2; its data and related-category tags decide whether the
     * buy-now and categories floors are added.
     */
    private var heartbeatInfo: HeartbeatInfo? = null

    // 記錄是否已經觀看過 section
    private val viewedOpenboxSections = SparseBooleanArray()

    /**
     * Position of the feature floor after sorting, set by updateSelectedTabIndex; 2 is used when
     * the list has no feature floor.
     */
    private var featureIndex = 2 // 產品介紹預設在第三個


    /**
     * Runs after sorts that may move the feature item. Example: if sorting puts featureItem at 4,
     * featureIndex is 4; if descriptionHtml was empty and it was never added, indexOf gives -1 and
     * the value falls back to 2.
     */
    private fun updateSelectedTabIndex() {
        featureIndex = items.indexOf(featureItem)
        if (featureIndex == -1) featureIndex = 2
    }


    /**
     * Builds the list from scratch from the stored data. The common floors and open-box views come
     * first, then products and optional floors; switchTab adds the overview items, the sorter
     * orders everything, and only then are placeholderPosition and featureIndex read, since both
     * depend on sorted positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun rebuildItems() {
        // Makes the switchTab call below act as the first one, since the old tab items were just
        // cleared with the rest of the list.
        tabInitialized = true
        items.clear()
        items.add(AdapterItem.CoverItem())
        items.add(AdapterItem.IntroItem())


        // Everything inside, including the placeholder, the open-box views and the tab layout, is
        // created only when page data is present.
        groupProducts?.let { data ->
            //Overview Tab

            // 優惠方案
            if (data.detail.promotions.size > 0) {
                items.add(AdapterItem.PromotionListItem())
            }

            // 產品介紹
            val descriptionHtmlStr = data.detail.descriptionHtml
            // The feature floor and its view are created only when descriptionHtml is not empty.
            if (!TextUtils.isEmpty(descriptionHtmlStr)) {
                items.add(featureItem)
                featureView = LayoutInflater.from(context)
                    .inflate(R.layout.floor_groupbuy_b_feature, recyclerView, false) as GroupbuyBFeatureView?
            }

            // 用戶評價
            val hasReviews = if (data.reviews != null) {
                // The reviews floor depends on count, while hasReviews, passed to the tab layout,
                // depends on reviewItems; the two checks are separate.
                if (data.reviews!!.count > 0) items.add(AdapterItem.ReviewsItem())
                (data.reviews!!.reviewItems.isNotEmpty())
            } else false


            // 其他產品推薦
            if (data.recommends != null) {
                // The recommend floor needs only a non-null recommends value; RecommendViewHolder
                // binds it through toMarket.
                items.add(AdapterItem.RecommendItem())
            }

            // placeholder
            items.add(placeholderItem)
            // Tab1 開箱介紹
            openboxEntries.clear()
            openboxItems.clear()
            // Each section gets its OpenboxItem and its own view, loaded with its HTML here rather
            // than on bind, so onBindViewHolder has nothing to do for open-box holders.
            data.intro.openbox.forEachIndexed { index, _ ->
                openboxItems.add(AdapterItem.OpenboxItem(index))
                val infoView = LayoutInflater.from(context)
                    .inflate(R.layout.floor_groupbuy_b_openbox_web, recyclerView, false) as GroupbuyBOpenboxView
                infoView.setHtmlStr(getOpenboxHtml(index))
                openboxEntries.add(OpenboxEntry(index, infoView))
                // Only the first section shows its title layout.
                if (index == 0) {
                    val layoutTitle = infoView.findViewById<View>(R.id.layout_title)
                    layoutTitle.show()
                }


            }



            // 注意事項
            cautionView = (LayoutInflater.from(context)
                .inflate(R.layout.floor_groupbuy_b_caution, recyclerView, false) as GroupbuyBCautionView?)?.apply {
                // The caution HTML is set once here, at inflation.
                setHtmlStr(getCautionHtml())
            }

            // Tab
            tabLayout =
                LayoutInflater.from(context).inflate(R.layout.floor_groupbuy_b_tablayout, recyclerView, false)
                    .findViewById<GroupbuyB_TabLayout>(R.id.tabLayout)?.apply {
                        // The tab layout learns whether reviews exist and gets the listener stored
                        // by setTabSelectionListener at this moment.
                        setTabData(hasReviews)
                        callback = tabListener
                    }
        }

        // products is cleared and refilled only when productGroups is not null. Example: two
        // groups of 3 and 2 items give 5 products.
        this.productGroups?.let {
            products.clear()
            if (!it.isNullOrEmpty()) {
                for (i in it.indices) {
                    products.addAll(it[i].items) // 取得商品資訊
                }
            }
        }

        // The banner floor is added only with at least one banner.
        if (this.personalize != null && this.personalize!!.promoteBannerList.size > 0) {
            items.add(AdapterItem.PromotionBannerItem())
        }

        if (installmentData != null) {
            items.add(AdapterItem.InstallmentItem())
        }
        items.add(AdapterItem.BottomSpaceItem())
        // Adds the open-box items of the overview tab; the false flag saves no scroll position.
        switchTab(GroupbuyTabType.OverviewTab, false)
        // Items appended at the end, such as the bottom space and tab items, are moved to where
        // the sorter's order puts them.
        AdapterItem.ItemSorter.sort(items)
        placeholderPosition = items.indexOf(placeholderItem)
        updateSelectedTabIndex()

        notifyDataSetChanged()

    }

    /**
     * Called by refreshTab after a switch when saving is on; item is the first item of the newly
     * shown tab.
     */
    private fun scrollToTabItem(scrollTarget: ScrollTarget?, item: AdapterItem?) {
        // First time open tab: not save last position.
        // Scroll to the top of the item
        if (scrollTarget == null) {
            // Scrolls the item to 70dp below the top. If there is no item (an overview without
            // open-box sections) or it is not in the list, nothing happens.
            val time = item?.let { items.indexOf(it) } ?: -1
            if (time != -1) {
                scrollToPositionWithOffset2(time, dpToPx(70))
            }
        } else {
            // Has saved last position: restore it after the pending layout.
            recyclerView.post {
                scrollToPositionWithOffset2(
                    scrollTarget.position, scrollTarget.offset
                )
            }
        }
    }

    /**
     * Returns false and changes nothing when newTab is already current after the first call, and
     * refreshTab then sends no notifications. Otherwise it saves callback.scrollTarget for the tab
     * being left, or clears it when saveCurrentTabPosition is false. It then removes that tab's
     * items and appends the new tab's items unsorted, so callers sort afterwards.
     */
    private fun switchTab(
        newTab: GroupbuyTabType,
        saveCurrentTabPosition: Boolean
    ): Boolean {

        if (tabInitialized) {
            tabInitialized = false // 第一次點進來的設定
        } else {
            // 如果點選當下分頁則不做任何事
            // 先把目前分頁的東西清掉
            if (newTab == currentTab) return false
            if (currentTab == GroupbuyTabType.OverviewTab) {
                // 儲存 tab 全域參數
                firstTabCallback =
                    if (saveCurrentTabPosition) callback.scrollTarget else null
            } else if (currentTab == GroupbuyTabType.ReviewsTab) {
                // 儲存 tab 全域參數
                secondTabCallback =
                    if (saveCurrentTabPosition) callback.scrollTarget else null
            } else if (currentTab == GroupbuyTabType.DetailTab) {
                // 儲存 tab 全域參數
                thirdTabCallback =
                    if (saveCurrentTabPosition) callback.scrollTarget else null
            }
            removeTabItems()
        }
        // 更新目前分頁
        currentTab = newTab


        when (currentTab) {
            GroupbuyTabType.OverviewTab -> items.addAll(openboxItems) // tab1 : open box html
            GroupbuyTabType.ReviewsTab -> items.add(productTabItem)  // tab2
            GroupbuyTabType.DetailTab -> items.add(detailTabItem)  // tab3
        }
        return true
    }

    /**
     * Removes all three kinds of tab items, whichever tab was shown; removing an absent item does
     * nothing.
     */
    private fun removeTabItems() {
        // 移除分頁專屬的 item
        items.remove(detailTabItem)
        items.remove(productTabItem)
        items.removeAll(openboxItems)
    }

    /**
     * Returns the live list filled in rebuildItems, not a copy.
     */
    fun getProducts() = products

    /**
     * Builds the caution page by putting the caution HTML into the intro layout at its placeholder
     * marker; without page data it falls back to an empty string.
     */
    private fun getCautionHtml(): String = groupProducts?.intro?.let {
        it.layout.replace(
            "<!-- norsatix_placeholder -->", it.caution
        )
    } ?: ""


    /**
     * Same template as getCautionHtml, filled with one open-box section's HTML. openboxIndex must
     * be a valid index into intro.openbox, whose elements are cast to GroupIntroOpenboxTypeB.
     */
    private fun getOpenboxHtml(
        openboxIndex:
        Int
    ): String {
        return groupProducts?.intro?.let {
            it.layout.replace(
                "<!-- norsatix_placeholder -->",
                (it.openbox.get(openboxIndex) as GroupIntroOpenboxTypeB).html,
            )
        } ?: ""
    }

    override fun getItemCount(): Int = items.size
    /**
     * The view type comes from the item; onCreateViewHolder inflates every type that is not an
     * open-box type as a layout resource.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType
    fun getCurrentTab(): GroupbuyTabType = currentTab

    /**
     * Returns the adapter's own list, so changes made by a caller bypass the sorting, placeholder
     * update and notifications.
     */
    fun getItems(): ArrayList<AdapterItem> = items

    fun getFeatureIndex(): Int = featureIndex

    /**
     * Each branch fills its views from stored data and leaves the holder untouched when that data
     * is null. Open-box, caution, tab-layout and bottom-space holders have no branch, because
     * their views are prepared beforehand or need no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is CoverViewHolder -> {
                groupProducts?.let {
                    // The callback is set before bindCover; the cover gets nonRecommendProducts,
                    // which is null until productGroups is set.
                    holder.itemView.findViewById<GroupbuyB_CoverView>(ViewIds.coverView).callBack = callback
                    holder.itemView.findViewById<GroupbuyB_CoverView>(ViewIds.coverView).bindCover(
                        it.detail.cover,
                        nonRecommendProducts,
                    )
                }
            }
            is IntroViewHolder -> {
                groupProducts?.let {
                    it.detail?.let { detail ->
                        val introView = holder.itemView.findViewById<GroupbuyBIntroView>(ViewIds.introView)
                        introView.setGroupOpen(groupOpen)
                        introView.setTitle(detail.title)
                        introView.setDescription(detail.description)
                        // showPrice decides whether the price is displayed; setPriceVisible
                        // changes it without a refresh, so it applies from the next bind.
                        introView.setPrice(detail.price.toProductPrice(), showPrice)
                    }
                }
            }
            is PromotionListViewHolder -> {
                groupProducts?.let {
                    it.detail?.let { detail ->
                        holder.itemView.findViewById<GroupbuyBPromotionListView>(ViewIds.promotionListView)
                            .setPromotionList(detail.promotions.toMarketPromotions())
                    }
                }
            }

            is FeatureViewHolder -> {
                groupProducts?.let {
                    it.detail?.let { detail ->
                        holder.itemView.findViewById<GroupbuyBFeatureView>(ViewIds.featureView)
                            .setHtmlStr(detail.descriptionHtml)
                    }
                }
            }

            is ReviewsViewHolder -> {
                groupProducts?.reviews?.let {
                    holder.reviewView.review = it
                }
            }

            is PromotionBannerViewHolder -> {
                if (personalize != null) {
                    val list = personalize?.promoteBannerList
                    if (list != null) {
                        holder.itemView.findViewById<GroupbuyBPromotionBanner>(ViewIds.promotionBanner).setDataList(list.toMarketBanners())
                    }
                }

            }

            is InstallmentViewHolder -> {
                installmentData?.let {
                    holder.itemView.findViewById<GroupbuyBInstallmentView>(ViewIds.installmentView).data = it
                }
            }

            is RecommendViewHolder -> {
                groupProducts?.let {
                    holder.itemView.findViewById<GroupbuyBRecommendView>(ViewIds.recommendView).setData(it.recommends?.toMarket())
                }
            }

            is NewReviewsViewHolder -> {
                groupProducts?.reviews?.let {
                    holder.reviewListView.setReview(it)
                }
            }

            is HeartbeatBuyNowViewHolder -> {
                heartbeatInfo?.let {
                    // The tracker is set before heartbeatInfo on each bind.
                    holder.itemView.findViewById<GroupbuyBHeartbeatBuyNow>(ViewIds.heartbeatBuyNow).algoliaTrackingItem = algoliaTracker
                    holder.itemView.findViewById<GroupbuyBHeartbeatBuyNow>(ViewIds.heartbeatBuyNow).heartbeatInfo = it
                }
            }
            is HeartbeatCategoriesViewHolder -> {
                heartbeatInfo?.let {
                    // The categories floor binds only when related categories exist.
                    it.getRelatedCategories()?.let {
                        holder.itemView.findViewById<GroupbuyBHeartbeatCategoriesView>(ViewIds.heartbeatCategoriesView).setRelatedCategories(
                            it.toMarket()
                        )
                    }
                }
            }

        }

    }

    /**
     * Open-box types are inflated with the open-box layout. The three views pre-inflated in
     * rebuildItems are returned as they are, so each exists once and is reused for its type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = if (isOpenboxViewType(viewType)) {
            R.layout.floor_groupbuy_b_openbox_web
        } else {
            viewType
        }

        val view = when (viewType) {
            R.layout.floor_groupbuy_b_caution -> cautionView as View
            R.layout.floor_groupbuy_b_feature -> featureView as View
            R.layout.floor_groupbuy_b_tablayout -> tabLayout as View
            else -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }

        // Maps the layout id back to its holder. Any type not listed is taken as an open-box
        // section and wraps the view prepared for it at index viewType minus 10. Example: viewType
        // 12 uses openboxEntries[2].
        return when (viewType) {
            R.layout.floor_groupbuy_b_cover -> CoverViewHolder(view as GroupbuyB_CoverView)
            R.layout.floor_groupbuy_b_intro -> IntroViewHolder(view)
            R.layout.floor_groupbuy_b_promotion_list -> PromotionListViewHolder(view)
            R.layout.floor_groupbuy_b_tablayout -> TabLayoutViewHolder(view)
            R.layout.floor_groupbuy_b_bottom_space -> BottomSpaceViewHolder(view)
            R.layout.floor_groupbuy_b_feature -> FeatureViewHolder(view)
            R.layout.floor_groupbuy_b_reviews_v2 -> ReviewsViewHolder(view)
            R.layout.floor_groupbuy_b_promotion_banner -> PromotionBannerViewHolder(view)
            R.layout.floor_groupbuy_b_installment_layout -> InstallmentViewHolder(view)
            R.layout.floor_groupbuy_b_recommend -> RecommendViewHolder(view)
            R.layout.floor_groupbuy_b_caution -> CautionViewHolder(view)
            R.layout.group_buy_review_list_section -> NewReviewsViewHolder(view)
            // groupBuyId, coroutineScope and listener are set once at creation, while the bound
            // data changes on each bind.
            R.layout.floor_groupbuy_b_heartbeat_buy_now_view -> HeartbeatBuyNowViewHolder(view).also {
                it.itemView.findViewById<GroupbuyBHeartbeatBuyNow>(ViewIds.heartbeatBuyNow).groupBuyId = groupBuyId
                it.itemView.findViewById<GroupbuyBHeartbeatBuyNow>(ViewIds.heartbeatBuyNow).coroutineScope = coroutineScope
                it.itemView.findViewById<GroupbuyBHeartbeatBuyNow>(ViewIds.heartbeatBuyNow).listener = listener
            }
            R.layout.floor_groupbuy_b_prod_classification_tab -> HeartbeatCategoriesViewHolder(view)
            else -> OpenboxViewHolder(openboxEntries[viewType - 10].openboxView)
        }

    }

    inner class CoverViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class IntroViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class PromotionListViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class OpenboxViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    /**
     * Wraps the root of the tab layout's view hierarchy, not the tab layout view itself.
     */
    inner class TabLayoutViewHolder(tabLayout: View) : RecyclerView.ViewHolder(tabLayout.rootView)

    inner class FeatureViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    class ReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once, on first use.
         */
        val reviewView: ReviewView by lazy { itemView.findViewById<ReviewView>(ViewIds.reviewView) }
    }

    class NewReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reviewListView: GroupBuyReviewListView by lazy {
            itemView.findViewById<GroupBuyReviewListView>(ViewIds.reviewListView)
        }
    }

    inner class PromotionBannerViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class InstallmentViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class RecommendViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class CautionViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class HeartbeatBuyNowViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class HeartbeatCategoriesViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)


    inner class BottomSpaceViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    /**
     * index is not stored; the position in openboxEntries serves as the section index.
     */
    inner class OpenboxEntry(index: Int, val openboxView: GroupbuyBOpenboxView)

    /**
     * True from 10 up to 9 plus the number of sections. Example: with 3 sections, types 10, 11 and
     * 12 are open-box.
     */
    private fun isOpenboxViewType(viewType: Int): Boolean =
        viewType >= 10 && viewType < openboxEntries.size + 10

    /**
     * Needs a LinearLayoutManager or a subclass; any other layout manager makes the cast throw.
     */
    private fun scrollToPositionWithOffset2(position: Int, offset: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(position, offset)

    }

    /**
     * Position of placeholderItem after the last sort, or -1 when the list has none.
     */
    private var placeholderPosition = -1
    /**
     * A fixed instance, so indexOf finds the placeholder added in rebuildItems.
     */
    private val placeholderItem = AdapterItem.PlaceholderItem()

    /**
     * Builds a new list on each read: the items of every group whose type is not recommend, in
     * group order. It is null when productGroups is null. Example: groups with 3, 2 (recommend)
     * and 1 items give 4 products.
     */
    val nonRecommendProducts: ArrayList<GroupBuyProduct>?
        get() {
            if (productGroups == null) return null
            return ArrayList(
                productGroups.orEmpty()
                    .filter { it.type != "recommend" }
                    .flatMap { it.items }
            )
        }

    fun getPlaceholderPosition() = placeholderPosition

    /**
     * Applies the tab selected in the tab layout. Each branch does the same steps: switch, sort,
     * update placeholderPosition, notify, then restore scrolling only when
     * callback.shouldRefreshTab is true. Does nothing before the tab layout exists or when the
     * selected tab is already shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshTab() {
        if (tabLayout == null) return
        val saveTabPosition = callback.shouldRefreshTab
        // Index of the last item before the tab switch. After the switch it is compared with the
        // new last index to decide between "changed plus inserted" and "changed plus removed".
        val originalSize = items.size - 1
        // Taken before the switch; the notified ranges start one past this position, so items
        // before the placeholder are treated as unchanged.
        val originalIndexOfPlaceholderItem = items.indexOf(placeholderItem)
        when (tabLayout!!.getCurrentSelectTab()) {
            GroupbuyTabType.ReviewsTab -> {
                if (switchTab(GroupbuyTabType.ReviewsTab, saveTabPosition)) {
                    AdapterItem.ItemSorter.sort(items)
                    placeholderPosition = items.indexOf(placeholderItem)
                    val newItemCount = items.size
                    val itemCount = newItemCount - 1
                    // Example of growth: 10 items before the switch gives originalSize 9, with the
                    // placeholder at 5. If there are 12 items after, itemCount is 11, so positions
                    // 6 to 9 are notified changed and 10 to 11 inserted.
                    if (itemCount > originalSize) {
                        notifyItemRangeChanged(
                            originalIndexOfPlaceholderItem + 1,
                            originalSize - originalIndexOfPlaceholderItem,
                        )
                        notifyItemRangeInserted(originalSize + 1, itemCount - originalSize)
                    } else {
                        // Shrink example: 12 items before gives originalSize 11, with the
                        // placeholder at 5. With 10 items after, itemCount is 9, so positions 6 to
                        // 9 are notified changed and 10 to 11 removed. Equal sizes take this
                        // branch with a removal count of 0.
                        notifyItemRangeChanged(
                            originalIndexOfPlaceholderItem + 1,
                            itemCount - originalIndexOfPlaceholderItem,
                        )
                        notifyItemRangeRemoved(itemCount + 1, originalSize - itemCount )
                    }

                    if (saveTabPosition) {
                        // Scrolls to the reviews tab's item, or back to the position saved when
                        // this tab was left.
                        scrollToTabItem(secondTabCallback, productTabItem)
                    }
                }
            }

            GroupbuyTabType.OverviewTab -> {
                if (switchTab(GroupbuyTabType.OverviewTab, saveTabPosition)) {
                    AdapterItem.ItemSorter.sort(items)


                    placeholderPosition = items.indexOf(placeholderItem)
                    val newItemCount = items.size
                    val itemCount = newItemCount - 1
                    if (itemCount > originalSize) {
                        notifyItemRangeChanged(
                            originalIndexOfPlaceholderItem + 1,
                            originalSize - originalIndexOfPlaceholderItem,
                        )
                        notifyItemRangeInserted(originalSize + 1, itemCount - originalSize)
                    } else {
                        notifyItemRangeChanged(
                            originalIndexOfPlaceholderItem + 1,
                            itemCount - originalIndexOfPlaceholderItem,
                        )
                        notifyItemRangeRemoved(itemCount + 1, originalSize - itemCount)
                    }




                    if (saveTabPosition) {
                        // firstOrNull gives null when there are no open-box sections;
                        // scrollToTabItem then scrolls only if a position was saved.
                        scrollToTabItem(firstTabCallback, openboxItems.firstOrNull())
                    }
                }
            }

            GroupbuyTabType.DetailTab -> {
                if (switchTab(GroupbuyTabType.DetailTab, saveTabPosition)) {
                    AdapterItem.ItemSorter.sort(items)
                    placeholderPosition = items.indexOf(placeholderItem)
                    val newItemCount = items.size
                    val itemCount = newItemCount - 1
                    if (itemCount > originalSize) {
                        notifyItemRangeChanged(
                            originalIndexOfPlaceholderItem + 1,
                            originalSize - originalIndexOfPlaceholderItem,
                        )
                        notifyItemRangeInserted(originalSize + 1, itemCount - originalSize)
                    } else {
                        notifyItemRangeChanged(
                            originalIndexOfPlaceholderItem + 1,
                            itemCount - originalIndexOfPlaceholderItem,
                        )
                        notifyItemRangeRemoved(itemCount + 1, originalSize - itemCount)
                    }

                    if (saveTabPosition) {
                        // Scrolls to the detail tab's item, or back to its saved position.
                        scrollToTabItem(thirdTabCallback, detailTabItem)
                    }
                }
            }
        }
    }

    /**
     * Sends the Viewed OpenBox Section event at most once per section while this adapter exists,
     * since viewedOpenboxSections is not cleared in this class. Requires groupProducts to be set
     * and the holder to have a valid adapter position.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is OpenboxViewHolder) {
            // Open-box types start at 10, so subtracting 10 gives the section index.
            val sectionIndex = getItemViewType(holder.adapterPosition) - 10
            if (!viewedOpenboxSections[sectionIndex]) {
                viewedOpenboxSections.put(sectionIndex, true)
                val groupbuyId: String = groupBuyId
                val prods: GroupProdsTypeB = groupProducts!!
                val `module`: GroupIntroOpenboxTypeB = prods.intro.openbox.get(sectionIndex) as GroupIntroOpenboxTypeB
                // A section without item ids reports 0; otherwise it reports its openboxIndex.
                val detailIndex: Int = if (`module`.itemIds.isEmpty()) 0 else `module`.openboxIndex
                val properties = mapOf(
                    "groupbuy_id" to groupbuyId,
                    "openBoxSection" to sectionIndex.toAnalyticsString(),
                    "openBoxItemSection" to detailIndex.toAnalyticsString()
                )
                Analytics.getInstance()
                    .trackPrefixedEvent("\$groupbuy-v2/", "Viewed OpenBox Section", properties)
            }
        }
    }

    /**
     * Stores the three data sources and rebuilds. rebuildItems reads tabListener, installmentData
     * and personalize as they are at this moment, so those must be set before this call to be
     * used.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData2(
        groupProdsTypeB: GroupProdsTypeB?,
        groupBuyProductGroups: List<GroupBuyProductGroup>?,
        personalizeTypeB: GroupPersonalizeTypeB?
    ) {
        groupProducts = groupProdsTypeB
        productGroups = groupBuyProductGroups
        personalize = personalizeTypeB
        // Replaces the whole list, then adds the heartbeat items set before this again. The
        // open-box views are inflated again.
        rebuildItems()
        addHeartbeatItems()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setHeartbeatInfo2(heartbeatInfo: HeartbeatInfo?) {
        this.heartbeatInfo = heartbeatInfo
        // Adds its items to the current list when it holds none yet, then re-sorts and fully
        // refreshes.
        addHeartbeatItems()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun addHeartbeatItems() {
        heartbeatInfo?.let {
            if (it.data.size > 0 && items.none { item -> item is AdapterItem.HeartbeatBuyNowItem }) {
                items.add(AdapterItem.HeartbeatBuyNowItem())
            }
            it.getRelatedCategories()?.let {
                if (it.tags.size > 0 && items.none { item -> item is AdapterItem.CategoriesItem }) {
                    items.add(AdapterItem.CategoriesItem())
                }
            }
            AdapterItem.ItemSorter.sort(items)
            placeholderPosition = items.indexOf(placeholderItem)
            updateSelectedTabIndex()

            notifyDataSetChanged()
        }
    }

    /**
     * 是否顯示價格
     * @param visible true:顯示 false:不顯示
     */
    fun setPriceVisible(visible: Boolean) {
        // Only stored; no refresh is sent, so the intro shows the change on its next bind.
        this.showPrice = visible
    }

    fun setGroupOpen(open: Boolean) {
        // Only stored and read by the intro bind; no refresh is sent.
        this.groupOpen = open
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setInstallmentData(data: InstallmentDataInfoV2?) {
        this.installmentData = data
        // Adds the installment item once, when there is data and the list holds none yet (setData2
        // adds it for data set before), then fully refreshes.
        if (data != null && items.none { it is AdapterItem.InstallmentItem }) items.add(AdapterItem.InstallmentItem())
        // The new item is appended at the end, so the list is sorted again and the placeholder
        // position re-read.
        AdapterItem.ItemSorter.sort(items)
        placeholderPosition = items.indexOf(placeholderItem)
        notifyDataSetChanged()
    }

    fun setTabSelectionListener(callback: GroupbuyTabCallback?) {
        // Read only when rebuildItems creates the tab layout, so it reaches the tab layout only if
        // set before setData2.
        tabListener = callback
    }

    fun selectTab(position: Int) {
        // Delegates to the tab layout; does nothing before it exists.
        tabLayout?.selectTab(position)
    }
}
