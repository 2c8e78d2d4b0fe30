/*
 * Drives a RecyclerView for a market curation page: a fixed stack of header floors (cover banner,
 * optional caption, spacer, information, then optional promotion, recommendation, reviews,
 * installment and tab floors), followed by catalog rows. setData3 stores the page data and
 * flattens each catalog group into one title row plus rows of two products in groupBaseInfoList.
 * getItemViewType, countHeaderItems and getTabIndex each work out again, from the current data,
 * which optional floors exist, so they must agree on the same floors. A catalog row's adapter
 * position is its row index plus the header count, and the position helpers run that sum for
 * callers that scroll to a group or product. The bound banner and recommendation views are kept so
 * later calls can restart scrolling or refresh a recommendation, and updateCoverIndex inserts,
 * removes or refreshes the caption floor at position 1.
 */
package tw.com.norsatix.norsatix.ec.market_curation

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import tw.com.norsatix.norsatix.LoadingViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.adapter.BaseRecyclerAdapter2
import tw.com.norsatix.norsatix.connection.error.ErrorMessageHolder
import tw.com.norsatix.norsatix.ec.installment.IInstallmentData
import tw.com.norsatix.norsatix.ec.market_curation.callback.CurationProductCallback
import tw.com.norsatix.norsatix.ec.market_curation.callback.CurationRecommendCallback
import tw.com.norsatix.norsatix.ec.market_curation.callback.TabCallback
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationProduct
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationModelMapper
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationReviewMapper
import tw.com.norsatix.norsatix.ec.market_curation.data.GroupBaseInfo
import tw.com.norsatix.norsatix.ec.market_curation.data.GroupRowInfo
import tw.com.norsatix.norsatix.ec.market_curation.data.GroupTitleInfo
import tw.com.norsatix.norsatix.ec.market_curation.data.MarketCurationData
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationInformationView
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationProductView
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationRecommendView
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationTabLayout
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView
import tw.com.norsatix.norsatix.ec.market_curation.view.PromotionBannerView
import tw.com.norsatix.norsatix.ec.view.InstallmentInfoView
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.view.GroupBuyClosedView
import tw.com.norsatix.norsatix.view.component.ReviewView

/**
 * tabLayout is a tab strip outside this list whose index and scroll offset are copied into the
 * in-list tab floor when it binds; when it is null the floor starts at tab 0 with no offset.
 */
class CurationAdapter(
    private val tabLayout: CurationTabLayout?,
    private val reviewClickListener: ReviewView.ReviewClickListener,
) : BaseRecyclerAdapter2() {
    private var curationData: MarketCurationData? = null
    private var curationName: String? = null
    /**
     * Set only when the cover floor binds; stays null until then.
     */
    private var bannerView: MarketCurationBannerView? = null
    /**
     * Set only when the recommendation floor binds; stays null until then.
     */
    private var recommendView: CurationRecommendView? = null
    private var installmentData: IInstallmentData? = null
    private var callback: CurationCallback? = null
    /**
     * Index of the cover image currently shown; it picks the caption text, the banner's start page
     * and whether the caption floor exists at all.
     */
    private var coverIndex = 0
    private var showClosedView = false

    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val groupBaseInfoList = ArrayList<GroupBaseInfo>()
    /**
     * Returned by countHeaderItems when not -1; it is reset to -1 when the cover index changes or
     * when the list is rebuilt without data, since either can change the header count.
     */
    private var cachedHeaderCount = -1 // -1 表示無效

    fun setCallback2(callback: CurationCallback) {
        this.callback = callback
    }

    fun setCurationName(curationName: String?) {
        this.curationName = curationName
    }

    /**
     * Replaces the page and installment data and rebuilds the flattened catalog rows; it does not
     * notify the RecyclerView, so the caller must trigger a refresh for new rows to appear.
     */
    fun setData3(
        data: MarketCurationData,
        installmentData: IInstallmentData?,
        showClosedView: Boolean,
    ) {
        this.installmentData = installmentData
        curationData = data
        this.showClosedView = showClosedView
        buildGroupInfoList()
    }

    /**
     * Does nothing until onBindViewHolder has bound the cover floor and stored its banner view.
     */
    fun restartBannerScroll() {
        if (bannerView != null) {
            bannerView!!.restartScroll()
        }
    }

    /**
     * Forwards to the recommendation view stored at bind time; before that view has bound, the
     * call is ignored.
     */
    fun selectRecommendation(pos: Int) {
        if (hasError() || isLoading) {
            return // 如果發生錯誤或加載中，不處理
        }
        if (recommendView != null) {
            recommendView!!.refreshItem(pos)
        }
    }

    /**
     * Error and loading states each replace the whole list with a single cell, and the error state
     * is checked first; without data the list is empty.
     */
    override fun getItemCount(): Int {
        if (hasError()) {
            return 1
        }
        if (isLoading) {
            return 1
        }
        if (curationData == null) {
            return 0
        }
        return countAllItems()
    }

    /**
     * Walks the floors in display order and uses up one position for each floor present, so
     * adjustedPos == 1 always means the next floor after the banner. Example: with a caption and a
     * promotion but no other optional floor, position 1 is the caption, 2 the spacer, 3
     * information, 4 the promotion, and position 5 reaches catalogIndex 0, matching toInfoIndex(5)
     * with a header count of 5.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasError()) {
            return R.layout.layout_error_retry_visible
        }
        if (isLoading) {
            return R.layout.cell_recycler_loading_view_match_width
        }
        var adjustedPos = position
        // 0: Banner
        if (adjustedPos == 0) {
            return R.layout.floor_curation_cover
        }
        // 1: Cover Title (optional)
        if (hasCoverTitle()) {
            if (adjustedPos == 1) {
                return R.layout.floor_curation_cover_title
            }
            adjustedPos--
        }
        // Cover Space
        if (adjustedPos == 1) {
            return R.layout.floor_curation_cover_space
        }
        adjustedPos--
        // Information
        if (adjustedPos == 1) {
            return R.layout.floor_curation_information
        }
        adjustedPos--
        // Promotion Banner
        if (hasPromotion()) {
            if (adjustedPos == 1) {
                return R.layout.floor_curation_promotion_banner
            }
            adjustedPos--
        }
        // Recommendation
        if (hasRecommendation()) {
            if (adjustedPos == 1) {
                return R.layout.floor_curation_recommendation
            }
            adjustedPos--
        }
        // Reviews
        if (hasReviews()) {
            if (adjustedPos == 1) {
                return R.layout.floor_curation_reviews_v2
            }
            adjustedPos--
        }
        // Installment
        if (hasInstallment()) {
            if (adjustedPos == 1) {
                return R.layout.floor_installment_layout
            }
            adjustedPos--
        }
        // Tab
        if (hasCatalogInfo()) {
            if (adjustedPos == 1) {
                return R.layout.floor_curation_tab
            }
            adjustedPos--
        }

        // 商品項目
        val catalogIndex = adjustedPos - 1
        return if (groupBaseInfoList[catalogIndex] is GroupTitleInfo) {
            R.layout.floor_curation_group_title
        } else {
            R.layout.floor_curation_product_row
        }
    }

    /**
     * 是否正在載入
     *
     * @return true: 載入中；false: 非載入中
     */
    private val isLoading: Boolean
        get() = isLoadingFlag.get()

    /**
     * isLoading reads this flag on every count and view-type lookup.
     */
    private val isLoadingFlag = AtomicBoolean(false)

    /**
     * 取得 Tab 樓層在列表中的位置
     *
     * @return Tab 的位置，沒有 Tab 時為 -1
     */
    fun getTabIndex(): Int {
        // Counts the three fixed floors plus each optional floor that precedes the tab in
        // getItemViewType; only the total matters, so the order of the additions is irrelevant.
        // With only a caption and reviews the tab sits at 3 + 1 + 1 = 5.
        if (!hasCatalogInfo()) {
            return -1
        }
        var index = 3
        if (hasCoverTitle()) {
            index++
        }
        if (hasRecommendation()) {
            index++
        }
        if (hasPromotion()) {
            index++
        }
        if (hasReviews()) {
            index++
        }
        if (hasInstallment()) {
            index++
        }
        return index
    }

    // 根據位置返回組ID
    fun getGroupIdForPosition(pos: Int): Int {
        // Header positions give a negative index and return 0, the same value as rows of the first
        // group; positions past the flattened rows also return 0.
        val infoIndex = toInfoIndex(pos)
        if (infoIndex < 0) {
            return 0
        }
        return if (infoIndex < groupBaseInfoList.size) {
            groupBaseInfoList[infoIndex].groupIndex
        } else {
            0
        }
    }


    /**
     * Three floors are always present; each optional floor adds one, matching the floors
     * getItemViewType walks before the catalog rows.
     */
    private fun countHeaderItems(): Int {
        if (cachedHeaderCount != -1) return cachedHeaderCount
        var count = 3 // Banner + Space + Information
        if (hasCoverTitle()) count++
        if (hasPromotion()) count++
        if (hasRecommendation()) count++
        if (hasReviews()) count++
        if (hasInstallment()) count++
        if (hasCatalogInfo()) count++ // Tab
        return count
    }

    /**
     * Catalog rows count only when the catalog has an item list; otherwise groupBaseInfoList is
     * left out even if it still holds rows.
     */
    private fun countAllItems(): Int {
        val header = countHeaderItems()
        return if (hasCatalogGroups()) {
            header + groupBaseInfoList.size
        } else {
            header
        }
    }

    /**
     * Negative for header positions; the group-title and product-row bindings rely on receiving
     * positions past the header.
     */
    fun toInfoIndex(adapterPosition: Int): Int {
        return adapterPosition - countHeaderItems()
    }

    fun getRecycledViewPool(): RecyclerView.RecycledViewPool {
        return recycledViewPool
    }

    /**
     * Adds the rowCount of every earlier group to the header count, giving the position of the
     * group's title row. It reads the catalog directly rather than groupBaseInfoList, so both
     * depend on the same rowCount values. Without data it returns 0.
     */
    fun getGroupStartPosition(groupIndex: Int): Int {
        val data = curationData ?: return 0
        var pos = countHeaderItems()
        for (i in 0..<groupIndex) {
            val group = data.catalog!!.items!![i]
            pos += group.rowCount
        }
        return pos
    }

    /**
     * Products sit two per row after the title row; for a group starting at 8, product 3 is at 8 +
     * 1 + 3 / 2 = 10.
     */
    fun getProductPosition(groupIndex: Int, productIndex: Int): Int {
        val startPos = getGroupStartPosition(groupIndex)
        val rowIndex = productIndex / 2
        return startPos + 1 + rowIndex
    }

    /**
     * Indexes the catalog directly, so both indexes must be in range; only a missing curationData
     * yields null.
     */
    fun getProduct(groupIndex: Int, productIndex: Int): CurationProduct? {
        return if (curationData != null) {
            curationData!!.catalog!!.items!![groupIndex].products[productIndex]
        } else {
            null
        }
    }

    // 每組先放一列標題，其後每列放兩個商品
    private fun buildGroupInfoList() {
        // Without data the list keeps its old rows and only the header count is invalidated.
        val data = curationData ?: run {
            cachedHeaderCount = -1
            return
        }
        // Cleared before the catalog check, so data without catalog items leaves an empty list.
        groupBaseInfoList.clear()
        val items = data.catalog?.items ?: return
        // Row 0 of each group is its title; row r (r >= 1) holds products 2(r-1) and 2(r-1)+1,
        // with -1 marking an empty second slot. For productCount 3 and rowCount 3 this adds a
        // title, (0, 1) and (2, -1). The number of rows comes from rowCount, not from
        // productCount.
        for (i in 0 until items.size) {
            val group = items[i]
            val rowCount = group.rowCount
            for (row in 0 until rowCount) {
                if (row == 0) {
                    groupBaseInfoList.add(GroupTitleInfo(i, group.title))
                } else {
                    val start = (row - 1) * 2
                    var end = start + 1
                    if (end >= group.productCount) {
                        end = -1
                    }
                    groupBaseInfoList.add(GroupRowInfo(i, start, end))
                }
            }
        }
    }

    /**
     * Catalog items decide whether product rows exist, independently of the categories that decide
     * the tab floor.
     */
    private fun hasCatalogGroups(): Boolean =
        curationData != null && curationData!!.catalog != null && curationData!!.catalog
            ?.items != null

    private fun hasCatalogInfo(): Boolean =
        curationData != null && curationData!!.catalog != null && curationData!!.catalog
            ?.categories != null

    /**
     * Takes an explicit index so updateCoverIndex can probe the old and new cover; unlike
     * hasCoverTitle it expects cover and coverImgs to be non-null once data is set.
     */
    private fun hasCoverTitleAt(index: Int): Boolean {
        return curationData != null && index >= 0 && index < curationData!!.cover!!
            .coverImgs!!.size &&
                !TextUtils.isEmpty(curationData!!.cover!!.coverImgs!![index].caption)
    }

    private fun hasCoverTitle(): Boolean {
        // Missing cover data, an index past the images or an empty caption all mean no caption
        // floor.
        val coverImgs = curationData?.cover?.coverImgs ?: return false
        return coverImgs.size > coverIndex && !TextUtils.isEmpty(
            coverImgs[coverIndex].caption
        )
    }

    private fun hasPromotion(): Boolean {
        return curationData != null && curationData!!.hasPromoteBanners()
    }

    private fun hasRecommendation(): Boolean {
        return curationData != null && curationData!!.recommendation != null
    }

    private fun hasReviews(): Boolean {
        return curationData != null && curationData!!.reviews != null
    }

    private fun hasInstallment(): Boolean {
        // An empty installment list counts as no installment floor.
        return installmentData != null && installmentData!!.installments.size > 0
    }


    /**
     * One object serves the product views, the recommendation view and the tab floor.
     */
    interface CurationCallback : CurationProductCallback, CurationRecommendCallback, TabCallback

    /**
     * The callback is wired once at creation, so a callback set later through setCallback2 reaches
     * only holders created afterwards.
     */
    inner class ProductRowViewHolder(itemView: View, callback: CurationProductCallback?) :
        RecyclerView.ViewHolder(itemView) {
        val firstProductView: CurationProductView =
            itemView.findViewById(R.id.product_first)
        val secondProductView: CurationProductView =
            itemView.findViewById(R.id.product_second)

        init {
            this.firstProductView.setCallback(callback)
            this.secondProductView.setCallback(callback)
        }
    }

    /**
     * Both views are looked up on first use and reused across rebinds.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val marketCurationBannerView: MarketCurationBannerView by lazy {
            itemView.findViewById<MarketCurationBannerView>(ViewIds.market_curation_banner_view)
        }
        val closedView: GroupBuyClosedView by lazy {
            itemView.findViewById<GroupBuyClosedView>(ViewIds.closed_view)
        }
    }

    inner class CoverTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class CoverSpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class InformationViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class PromotionViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class RecommendationViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class InstallmentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class TabViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class GroupTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ReviewsViewHolder(itemView: View, reviewClickListener: ReviewView.ReviewClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val reviewView: ReviewView by lazy { this.itemView.findViewById<ReviewView>(ViewIds.review_view) }

        init {
            // Touching the lazy reviewView here makes its lookup run at construction, and the
            // listener is set once per holder.
            reviewView.setListener(reviewClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                // Opens the banner on the current cover image and keeps the view so
                // restartBannerScroll can reach it.
                holder.marketCurationBannerView.setStartPageIndex(coverIndex)
                bannerView = holder.marketCurationBannerView
                holder.closedView.visibility = if (showClosedView) View.VISIBLE else View.GONE
            }

            is CoverTitleViewHolder -> {
                if (curationData != null) {
                    val coverItem = curationData!!.cover
                    if (coverItem != null) {
                        val titleView = holder.itemView.findViewById<TextView>(ViewIds.tv_banner_title)
                        // The caption is taken at coverIndex; a null caption shows empty text.
                        titleView.text = coverItem.coverImgs!![coverIndex].caption ?: ""
                    }
                }
            }

            is InformationViewHolder -> {
                if (curationData != null) {
                    val informationView =
                        holder.itemView.findViewById<CurationInformationView>(ViewIds.curation_information_view)
                    informationView.setInformation(CurationModelMapper.toInformation(curationData!!.information))
                }
            }

            is RecommendationViewHolder -> {
                if (curationData != null) {
                    // Kept so selectRecommendation can refresh items in this view later.
                    recommendView = holder.itemView.findViewById(ViewIds.curation_recommend_view)
                    holder.itemView.findViewById<CurationRecommendView>(ViewIds.curation_recommend_view)
                        .setCallback(callback)
                    holder.itemView.findViewById<CurationRecommendView>(ViewIds.curation_recommend_view)
                        .setRecommendation(curationData!!.recommendation)
                }
            }

            is PromotionViewHolder -> {
                if (curationData != null) {
                    val promotionView =
                        holder.itemView.findViewById<PromotionBannerView>(ViewIds.promotion_banner_view)
                    promotionView.data = CurationModelMapper.toBanners(curationData!!.promoteBannerInfo)
                }
            }

            is ReviewsViewHolder -> {
                if (curationData != null) {
                    val reviewsData = curationData!!.reviews!!

                    val reviewInfo = CurationReviewMapper.toReviewInfo(reviewsData)
                    holder.reviewView.review = reviewInfo
                }
            }

            is InstallmentViewHolder -> {

                holder.itemView.findViewById<InstallmentInfoView>(ViewIds.installment_info_view).setBottomGapVisible(true)
                holder.itemView.findViewById<InstallmentInfoView>(ViewIds.installment_info_view).data = installmentData
            }

            is TabViewHolder -> {
                if (curationData != null) {
                    val tab = holder.itemView.findViewById<CurationTabLayout>(ViewIds.curation_tab_layout)
                    val categories = curationData!!.catalog!!.categories
                    // Copies the outside tab strip's selection and scroll so the in-list tab looks
                    // the same when it scrolls back into view.
                    val tabIndex = if (tabLayout != null) tabLayout.getIndex() else 0
                    val scrollX = if (tabLayout != null) tabLayout.getScrollX() else 0
                    tab.setCategories(categories, tabIndex, scrollX)
                    tab.setAdditional(false)
                    tab.setCallback(callback)
                    // Fires on every bind, handing the callback the tab view now on screen.
                    if (callback != null) callback!!.onTabViewChanged(holder.itemView.findViewById(ViewIds.curation_tab_layout)) // 通知更改Tabview
                }
            }

            is GroupTitleViewHolder -> {
                val i = toInfoIndex(position)
                // Casts to GroupTitleInfo, so the view type and the flattened row at this index
                // must agree.
                val groupInfo = groupBaseInfoList.get(i) as GroupTitleInfo
                if (groupInfo != null) {
                    val titleView = holder.itemView.findViewById<TextView>(ViewIds.tv_group_title)
                    titleView.text = groupInfo.title
                }
            }

            is ProductRowViewHolder -> {
                val i = toInfoIndex(position)
                val rowInfo = groupBaseInfoList.get(i) as GroupRowInfo
                // Made visible on every bind because a recycled holder may have hidden it.
                holder.firstProductView.setVisibility(View.VISIBLE)
                holder.firstProductView.bindProduct(
                    getProduct(rowInfo.groupIndex, rowInfo.firstProductIndex),
                    rowInfo.groupIndex, rowInfo.firstProductIndex
                )
                // A second index of -1 marks a row whose group ran out of products.
                if (rowInfo.secondProductIndex != -1) {
                    holder.secondProductView.setVisibility(View.VISIBLE)
                    holder.secondProductView.bindProduct(
                        getProduct(rowInfo.groupIndex, rowInfo.secondProductIndex),
                        rowInfo.groupIndex, rowInfo.secondProductIndex
                    )
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so a lone product
                    // keeps its place in the row.
                    holder.secondProductView.setVisibility(View.INVISIBLE)
                }
            }

            is ErrorMessageHolder -> holder.showRetry(getErrorMessage(), getRetryListener())
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id, so it is inflated directly.
        val view = inflateView(parent, viewType)

        return when (viewType) {
            R.layout.floor_curation_cover -> {
                val bannerViewHolder = BannerViewHolder(view)
                // The curation name and cover images are set only when the holder is created;
                // rebinding does not refresh them.
                bannerViewHolder.marketCurationBannerView.setCurationName(
                    curationName ?: String.empty()
                )

                if (curationData != null) {
                    bannerViewHolder.marketCurationBannerView.setCoverImgs(
                        CurationModelMapper.toCoverImgs(curationData!!.cover?.coverImgs)
                    )
                }

                bannerViewHolder
            }

            R.layout.floor_curation_cover_space -> CoverSpaceViewHolder(view)
            R.layout.floor_curation_cover_title -> CoverTitleViewHolder(view)
            R.layout.floor_curation_information -> InformationViewHolder(view)
            R.layout.floor_curation_promotion_banner -> PromotionViewHolder(view)
            R.layout.floor_curation_recommendation -> RecommendationViewHolder(view)
            R.layout.floor_curation_reviews_v2 -> ReviewsViewHolder(view, reviewClickListener)
            R.layout.floor_curation_product_row -> ProductRowViewHolder(view, callback)
            R.layout.floor_curation_tab -> TabViewHolder(view)
            R.layout.floor_curation_group_title -> GroupTitleViewHolder(view)
            R.layout.cell_recycler_loading_view_match_width -> LoadingViewHolder(view)
            R.layout.layout_error_retry_visible -> ErrorMessageHolder.create(view)
            R.layout.floor_installment_layout -> InstallmentViewHolder(view)

            else -> CoverSpaceViewHolder(view)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LoadingViewHolder) {
            // Lets the loading cell react when it enters the window.
            holder.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LoadingViewHolder) {
            // Notifies the loading cell before the base class handles the detach.
            holder.onDetached()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The caption floor lives at position 1, so moving between images with and without a caption
     * adds or drops that one row. Example: going from a captioned image to one without calls
     * notifyItemRemoved(1); two captioned images only refresh row 1. Both probes run before
     * coverIndex changes, so oldHas reflects the previous image.
     */
    fun updateCoverIndex(index: Int) {
        val oldHas = hasCoverTitleAt(coverIndex)
        val newHas = hasCoverTitleAt(index)
        // The header count grows or shrinks by one whenever the caption floor appears or
        // disappears.
        cachedHeaderCount = -1
        coverIndex = index
        if (oldHas && newHas) {
            notifyItemChanged(1)
        } else if (!oldHas && newHas) {
            notifyItemInserted(1)
        } else if (oldHas && !newHas) {
            notifyItemRemoved(1)
        }
    }
}
