/*
 * Drives a multi-type RecyclerView for a shopping mall branch page. Each HomeSection is shown as
 * one row: init registers a layout for each view type 0 to 9, onCreateDefViewHolder wires
 * listeners, nested lists and gap decorations once per holder, and bindItem fills those views with
 * the section's data on every bind. Rows of types 3, 8 and 9 hold a horizontal nested list that
 * draws from a shared recycled pool; onViewRecycled saves each list's scroll state by outer
 * position into savedLayoutStates, and restoreLayoutState puts it back at the end of binding.
 * Clicks and row appearances are reported through trackingHandler, FirebaseTracker and
 * AnalyticsTracker, and links open through LinkRouter with the adapter context cast to
 * FragmentActivity.
 */
package tw.com.norsatix.norsatix.mall.branch

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import actions.BannerListener
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.groupbuy.CaseLambda
import app.callback.SwitchClickListener2
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import dimens.DimensionUtils
import app.dialog.ClickDispatcher
import app.main.FactorySupplier
import app.mall.filter.FilterActionCallback
import image.ImageLoader
import java.util.HashMap
import mallfilter.MallFilterState
import app.link.ProductInfo
import app.actions.ActionLambda
import app.actions.LinkRouter
import sections.BannerSection
import app.blog.click.BranchBannerAdapter
import app.blog.click.BranchCategoryClickListener
import sections.CategoryGridSection
import sections.CategoryIndexSection
import app.blog.click.CircleIndicator
import app.blog.click.CategoryIndexEntity
import app.blog.click.ShoppingMallEntity2
import sections.CurationSection
import app.blog.click.FlashSaleSection
import app.blog.click.GroupBuySection
import app.blog.click.HeadingSection
import app.blog.click.HomeAnalyticsTracker
import app.blog.click.HomeSection
import app.blog.click.MlEventBannersSection
import app.blog.click.MultiClickListener
import app.blog.click.SaleRankingSection
import sections.SeeMoreSection
import app.user.UserSession
import texts.TextUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchMlEventBanner
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter
import app.util2.ViewUtils

/**
 * The RecyclerView is handed to the base adapter. branchPath only decides the banner's top margin.
 * writeBabyBirthdayClickListener goes into MallFilterState on group buy rows, and
 * flashSaleEndActionButtonClickListener is assigned directly to each flash sale view.
 * trackingHandler is public, so the static helpers in the companion can reach it through the
 * adapter they are given.
 */
class ShoppingMallBranchAdapter(
    view: RecyclerView,
    private val branchPath: String,
    val lifecycleOwner: t_2?,
    val trackingHandler: HomeAnalyticsTracker,
    val categoryIndexSeeMoreClickListener: () -> Unit,
    val writeBabyBirthdayClickListener: () -> Unit,
    val flashSaleSeeMoreButtonClickListener: (Any?, Any?) -> Unit,
    val flashSaleProductClickListener: (Any?, Any?, Any?) -> Unit,
    val flashSaleEndActionButtonClickListener: () -> Unit,
    val mlEventBannerClickListener: (ShoppingMallBranchMlEventBanner) -> Unit,
) :
    DiffMultiItemRecyclerAdapter<HomeSection>(view) {

    /**
     * Each pool is created on the first read of value in onCreateDefViewHolder and is cast to
     * RecycledViewPool. Every nested list of that row type then shares it, so card views can move
     * between rows instead of being inflated again. The other two lazy pools below follow the same
     * pattern for types 8 and 9.
     */
    private val groupBuyViewPool = lazy(FactorySupplier(17))

    private val curationViewPool = lazy(FactorySupplier(18))

    private val saleRankingViewPool = lazy(FactorySupplier(19))

    // 紀錄內層 RecyclerView 水平捲動的位置
    private val savedLayoutStates = HashMap<Int, Parcelable?>()

    /**
     * Static entry points take the adapter as a parameter and read its item, tracker and context
     * from it, rather than using an implicit receiver.
     */
    companion object {

        @JvmStatic
        fun onCategoryText1Clicked(
            adapter: ShoppingMallBranchAdapter,
            holder: BaseViewHolder,
        ) {
            // The row is read from the holder's position at click time, not at bind time. The cast
            // assumes the row is a category index row, that is, view type 1.
            val item = adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexSection

            // getOrNull makes a tap on a slot with no menu entry do nothing. This happens, for
            // example, on the last row when the menus run out before the third column.
            val menuData = item.menus.getOrNull(0)

            if (menuData != null) {
                val link = menuData.url
                // The tracked index is 1-based across the whole grid of three columns. For
                // example, rowIndex 0 gives 1 here, and rowIndex 2 gives 7.
                val categoryItemIndex = item.rowIndex * 3 + 1
                val trackingHandler = adapter.trackingHandler
                trackingHandler.trackCategoryClick(
                    categoryItemIndex,
                    link,
                    menuData.title
                )
                // The click is tracked before navigation, so the event is sent even if opening the
                // link leaves the screen.
                LinkRouter.openUrl(
                    adapter.mContext as FragmentActivity, link, true
                )
            }
        }

        @JvmStatic
        fun onCategoryText2Clicked(
            adapter: ShoppingMallBranchAdapter,
            holder: BaseViewHolder,
        ) {
            val item = adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexSection

            val menuData = item.menus.getOrNull(1)

            if (menuData != null) {
                val link = menuData.url

                // This is the second column: rowIndex 0 gives 2, and rowIndex 2 gives 8.
                val categoryItemIndex = item.rowIndex * 3 + 2
                val trackingHandler = adapter.trackingHandler
                trackingHandler.trackCategoryClick(
                    categoryItemIndex,
                    link,
                    menuData.title
                )

                LinkRouter.openUrl(
                    adapter.mContext as FragmentActivity, link, true
                )
            }
        }


        @JvmStatic
        fun onCategoryText3Clicked(
            adapter: ShoppingMallBranchAdapter,
            holder: BaseViewHolder,
        ) {
            val item = adapter.getItem(holder.bindingAdapterPosition) as CategoryIndexSection

            val menuData = item.menus.getOrNull(2)

            if (menuData != null) {
                val link = menuData.url

                // This is the third column: rowIndex 0 gives 3, and rowIndex 2 gives 9.
                val categoryItemIndex = item.rowIndex * 3 + 3
                val trackingHandler = adapter.trackingHandler
                trackingHandler.trackCategoryClick(
                    categoryItemIndex,
                    link,
                    menuData.title
                )

                LinkRouter.openUrl(
                    adapter.mContext as FragmentActivity, link, true
                )
            }
        }

        // Logs the click and then opens the card's link. Only the three known group buy section
        // names produce analytics: a Firebase select-content event with a name of its own, plus
        // trackSectionClick. Any other id, including null, skips tracking but still navigates.
        @JvmStatic
        fun trackAndOpenGroupBuyCard(adapter: ShoppingMallBranchAdapter, groupBuyId: String?, selectedItem: ProductInfo) {

            val trackingHandler = adapter.trackingHandler

            val actionLink = selectedItem.link.url
            val actionTitle = selectedItem.title

            when (groupBuyId) {
                "closing_groupbuys" -> {
                    val path = trackingHandler.lastPath
                    val title = trackingHandler.lastTitle
                    // Path and title come from the tracker's last recorded page rather than from
                    // the card. The card's own link and title are added below as action_link and
                    // action_title.
                    val bundle: Bundle = bundleOf(
                        "path" to path,
                        "title" to title
                    )
                    bundle.putString("action_link", actionLink)
                    bundle.putString("action_title", actionTitle)

                    FirebaseTracker.selectContentWithPage("\$ec_branch/", "Clicked Closing Item", bundle)
                    trackingHandler.trackSectionClick(groupBuyId)
                }
                "new_groupbuys" -> {
                    val path = trackingHandler.lastPath
                    val title = trackingHandler.lastTitle
                    val bundle: Bundle = bundleOf(
                        "path" to path,
                        "title" to title
                    )
                    bundle.putString("action_link", actionLink)
                    bundle.putString("action_title", actionTitle)

                    FirebaseTracker.selectContentWithPage("\$ec_branch/", "Clicked Newest Item", bundle)
                    trackingHandler.trackSectionClick(groupBuyId)
                }
                "hot_sale_groupbuys" -> {
                    val path = trackingHandler.lastPath
                    val title = trackingHandler.lastTitle
                    val bundle: Bundle = bundleOf(
                        "path" to path,
                        "title" to title
                    )
                    bundle.putString("action_link", actionLink)
                    bundle.putString("action_title", actionTitle)

                    FirebaseTracker.selectContentWithPage("\$ec_branch/", "Clicked Hot Item", bundle)
                    trackingHandler.trackSectionClick(groupBuyId)
                }
            }

            // This runs for every groupBuyId, after any tracking in the when block above.
            LinkRouter.processLinkV2(adapter.mContext as FragmentActivity, selectedItem.link, trackingItem = null)
        }
    }


    /**
     * These type numbers are what onCreateDefViewHolder, restoreLayoutState, onViewRecycled and
     * trackSectionViewed switch on, while bindItem switches on the section's class. Each section's
     * item type must therefore match its class. For example, trackSectionViewed casts any type-3
     * row to GroupBuySection. Types 6 and 7 get no extra setup at creation.
     */
    init {
        addItemType(
            0,
            R.layout.floor_banner_cell
        )

        addItemType(
            1,
            R.layout.market_item_category_index
        )

        addItemType(
            2,
            R.layout.market_item_category_index_see_more
        )

        addItemType(
            3,
            R.layout.shopping_mall_branch_group_buys_item
        )

        addItemType(
            4,
            R.layout.shopping_mall_branch_flash_sale_item
        )

        addItemType(
            5,
            R.layout.shopping_mall_branch_item_category_grid
        )

        addItemType(
            6,
            R.layout.floor_event
        )

        addItemType(
            7,
            R.layout.floor_heading
        )

        addItemType(
            8,
            R.layout.shopping_mall_branch_curations_item
        )

        addItemType(
            9,
            R.layout.shopping_mall_branch_sale_rankings_item
        )
    }

    /**
     * Runs on every bind, including rebinds of reused holders. Each branch therefore sets every
     * view state it depends on, such as visibility, text and adapter data, rather than relying on
     * the values left by a previous row.
     */
    override fun bindItem(
        holder: BaseViewHolder,
        entity: com.chad.library.adapter.base.entity.MultiItemEntity,
    ) {
        val item: HomeSection = entity as HomeSection

        when (item) {
            is BannerSection -> {
                val bannerView: Banner<Any, BannerAdapter<Any, *>> = holder.getView(
                    R.id.slider
                )

                // Every branch except "mall/all" gets a 10dp top margin on the banner. The other
                // margins are 0.
                ViewUtils.setMarginsWithFlags(bannerView, 0, if (branchPath != "mall/all") DimensionUtils.dpToPx(
                    10
                ) else 0, 0, 0, 13)

                // The listener is rebuilt on each bind so that it refers to the section currently
                // shown in this holder.
                bannerView.setOnBannerListener(BannerListener(item, bannerView, this, 8))

                // The banner list is cast unchecked to List<Any> to fit the Banner's generic type.
                // start is called after setDatas, so the banner runs with the new list.
                bannerView.setDatas(item.banners as List<Any>)
                bannerView.start()
            }

            is CategoryIndexSection -> {
                val categoryIndexView = holder.getView<View>(
                    R.id.categoryIndexView
                )

                val menuData = item.menus

                // Top and bottom padding are each either 10dp or 0, decided by the section's
                // flags. Left and right padding keep the values from the layout.
                val paddingTop = if (item.hasTopSpacing) DimensionUtils.dpToPx(
                    10
                ) else 0
                val paddingBottom = if (item.hasBottomSpacing) DimensionUtils.dpToPx(
                    10
                ) else 0
                categoryIndexView.setPadding(
                    categoryIndexView.paddingLeft,
                    paddingTop,
                    categoryIndexView.paddingRight,
                    paddingBottom
                )

                val categoryText1View = holder.getView<View>(
                    R.id.categoryText1
                )
                // A missing menu entry passes a null title to applyText. Clicks on that slot are
                // ignored by the matching companion handler.
                TextUtil.applyText(
                    categoryText1View as TextView, menuData.getOrNull(0)
                        ?.title
                )

                val categoryText2View = holder.getView<View>(
                    R.id.categoryText2
                )
                TextUtil.applyText(
                    categoryText2View as TextView, menuData.getOrNull(1)
                        ?.title
                )

                val categoryText3View = holder.getView<View>(
                    R.id.categoryText3
                )
                TextUtil.applyText(
                    categoryText3View as TextView, menuData.getOrNull(2)
                        ?.title
                )
            }

            is SeeMoreSection -> {
                val actionTextView = holder.getView<TextView>(
                    R.id.actionText
                )

                // The collapsed state picks both the label and the arrow. Collapsed shows see_more
                // with a down arrow, and expanded shows collapse with an up arrow; the arrow is
                // drawn at 12dp. The tap itself is handled by the listener set in
                // onCreateDefViewHolder.
                val isCollapsed = item.isCollapsed

                actionTextView.setText(
                    if (isCollapsed) R.string.see_more else R.string.collapse)

                TextUtil.setDrawable(
                    actionTextView,
                    0,
                    if (isCollapsed) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up,
                    DimensionUtils.dpToPx(12)
                )
            }

            is GroupBuySection -> {
                val dividerView = holder.getView<View>(
                    R.id.divider
                )
                // The divider shows when the section asks for one (neither the first nor the last).
                val hasDivider = item.showDivider
                dividerView.visibility = if (hasDivider) View.VISIBLE else View.GONE

                val seeMoreLayout = holder.getView<View>(
                    R.id.see_more_layout
                ) as ViewGroup
                // A hidden header switches the title to the super sale image. A null subtitle
                // becomes "", which hides the see-more button. The section name is passed in the
                // link slot.
                bindSeeMoreLayout(
                    seeMoreLayout,
                    item.title,
                    !item.showHeader,
                    item.subtitle ?: "",
                    item.sectionName
                )

                val recyclerView = holder.getView<RecyclerView>(
                    R.id.recyclerView
                )
                // The cast relies on the adapter installed for type 3 in onCreateDefViewHolder.
                // selectedGroupBuyId is set before setNewData, so the cards bound from the new
                // data already carry this section's name.
                val groupBuyAdapter = recyclerView.adapter as ShoppingMallBranchGroupBuyAdapter
                groupBuyAdapter.selectedGroupBuyId = item.sectionName
                groupBuyAdapter.setNewData(item.groupBuyCards as List<ShoppingMallEntity2>)
                // The scroll state is restored after the new data is set, so it applies to this
                // row's cards and not to the previous row's.
                restoreLayoutState(holder)

                val floorWriteBabyBirthdayButtonView = holder.getView<View>(R.id.floor_write_baby_birthday)
                // A new MallFilterState is built on every bind, using this holder's current
                // position and title. update receives true when the signed-in user has no babies
                // recorded.
                MallFilterState(
                    lifecycleOwner,
                    floorWriteBabyBirthdayButtonView as TextView,
                    writeBabyBirthdayClickListener
                ).apply {
                    position = holder.absoluteAdapterPosition
                    title = item.title
                    update(UserSession.babies.isEmpty())
                }
            }

            is FlashSaleSection -> {
                val flashSaleView = holder.getView<ShoppingMallBranchFlashSaleView>(
                    R.id.flashSaleView
                )
                // Only the data changes on bind. The three click listeners were attached once,
                // when the holder was created.
                flashSaleView.data = item.data
            }

            is CategoryGridSection -> {
                val titleTextView = holder.getView<TextView>(
                    R.id.titleText
                )
                titleTextView.text = item.title

                val recyclerView = holder.getView<RecyclerView>(
                    R.id.recyclerView
                )
                (recyclerView.adapter as ShoppingMallBranchCategoryGridAdapter).setNewData(item.categories)
            }

            is MlEventBannersSection -> {
                val titleTextView = holder.getView<TextView>(
                    R.id.floor_event_title_text
                )

                val bannerData = item.bannerInfo
                // The title is always replaced. The cover image is loaded only when the banner has
                // images.
                titleTextView.text = bannerData.title

                val productImageView = holder.getView<ImageView>(
                    R.id.floor_event_cover_image
                )
                val coverImage = bannerData.images
                if (coverImage != null) {
                    ImageLoader.loadImage(productImageView, coverImage, 0)
                }

                // The click listener is replaced on each bind so that it carries the current
                // section.
                holder.itemView.setOnClickListener(ClickDispatcher(this, 18, item))
            }

            is HeadingSection -> {
                val headingTextView = holder.getView<TextView>(
                    R.id.title_text
                )
                headingTextView.text = item.title
            }

            is CurationSection -> {
                val coverImageView = holder.getView<ImageView>(
                    R.id.coverImage
                )
                ImageLoader.loadImage(coverImageView, item.coverImage, 0)
                // The cover click passes the image view itself, not the adapter, along with the
                // current section.
                coverImageView.setOnClickListener(ClickDispatcher(coverImageView, 19, item))

                val recyclerView = holder.getView<RecyclerView>(
                    R.id.recyclerView
                )
                // cardType is set before setNewData, so the new curations are bound with this
                // section's card type.
                with(recyclerView.adapter as ShoppingMallBranchCurationAdapter) {
                    cardType = item.cardType
                    setNewData(item.curations)
                }
                restoreLayoutState(holder)
            }

            is SaleRankingSection -> {
                val seeMoreLayout = holder.getView<View>(
                    R.id.see_more_layout
                ) as ViewGroup

                // The title slot gets sectionName, and it is never shown as a super sale. The
                // button-title slot gets seeMoreUrl with no link, so an empty seeMoreUrl hides the
                // button.
                bindSeeMoreLayout(
                    seeMoreLayout,
                    item.sectionName,
                    false,
                    item.seeMoreUrl,
                    null
                )

                val recyclerView = holder.getView<RecyclerView>(
                    R.id.recyclerView
                )
                with(recyclerView.adapter as ShoppingMallBranchSaleRankingAdapter) {
                    setNewData(item.items as List<CategoryIndexEntity>)
                }
                restoreLayoutState(holder)
            }
        }
    }

    /**
     * Runs once per holder, not once per row. Listeners made here therefore look up the row from
     * the holder at click time, and nested adapters made here are reused by every section later
     * bound to this holder.
     */
    override fun onCreateDefViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(viewGroup, viewType)

        if (viewType == 0) {
            val bannerView = holder.getView<Banner<Any, BannerAdapter<Any, *>>>(
                R.id.slider
            )

            // The indicator and an empty adapter are set up once here. Real banner data only
            // arrives later, through setDatas in bindItem.
            val indicator = CircleIndicator(bannerView.context, null, 0)
            bannerView.setIndicator(indicator)

            bannerView.setAdapter(BranchBannerAdapter(emptyList<Any>()))
        }

        else if (viewType == 1) {
            val categoryText1View = holder.getView<View>(
                R.id.categoryText1
            )
            // The indices 0, 1 and 2 tie each text view to the first, second and third menu entry
            // of the row.
            categoryText1View.setOnClickListener(BranchCategoryClickListener(this, holder, 0))
            val categoryText2View = holder.getView<View>(
                R.id.categoryText2
            )
            categoryText2View.setOnClickListener(BranchCategoryClickListener(this, holder, 1))
            val categoryText3View = holder.getView<View>(
                R.id.categoryText3
            )
            categoryText3View.setOnClickListener(BranchCategoryClickListener(this, holder, 2))
        }

        else if (viewType == 2) {
            val actionButtonView = holder.getView<View>(
                R.id.actionButton
            )
            // A single listener covers the see-more row. bindItem only changes its label and
            // arrow.
            actionButtonView.setOnClickListener(MultiClickListener(
                0,
                this
            ))
        }

        else if (viewType == 3) {
            val recyclerView = holder.getView<RecyclerView>(
                R.id.recyclerView
            )

            // Group buy rows share one pool, so card views scrolled out of one row can be reused
            // by another.
            recyclerView.setRecycledViewPool(groupBuyViewPool.value as RecyclerView.RecycledViewPool)

            val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            // When this horizontal list is nested in the outer list, RecyclerView's nested
            // prefetch prepares three cards before the row scrolls into view.
            layoutManager.initialPrefetchItemCount = 3
            recyclerView.layoutManager = layoutManager

            val adapter = ShoppingMallBranchGroupBuyAdapter(
                CaseLambda(5, this)
            )
            recyclerView.adapter = adapter

            // Cards are separated by 4dp transparent gaps. The gap items keyed -2 and -4 get 8dp
            // instead.
            val spaceSize = DimensionUtils.dpToPx(4)
            val decoration = GapItemDecorationV2(recyclerView, spaceSize, 0, R.color.transparent)
            decoration.setGapItem(-2, GapItem(
                DimensionUtils.dpToPx(8),
                R.color.transparent,
                0
            ))
            decoration.setGapItem(-4, GapItem(
                DimensionUtils.dpToPx(8),
                R.color.transparent,
                0
            ))
            recyclerView.addItemDecoration(decoration)
        }

        else if (viewType == 4) {
            val flashSaleView = holder.getView<ShoppingMallBranchFlashSaleView>(
                R.id.flashSaleView
            )
            // The see-more lambda sends the flash sale's seeMoreUrl through ActionLambda, together
            // with this holder.
            flashSaleView.seeMoreButtonClickListener = { data ->
                ActionLambda(this, 11, holder).invoke(data.seeMoreUrl)
            }
            flashSaleView.productClickListener =
                FilterActionCallback(
                    this,
                    1,
                    holder
                )
            // The constructor callback is passed through unchanged, so every flash sale row shares
            // it.
            flashSaleView.endActionButtonClickListener = flashSaleEndActionButtonClickListener
        }

        else if (viewType == 5) {
            val recyclerView = holder.getView<RecyclerView>(
                R.id.recyclerView
            )
            // The grid has two columns. Prefetching six items prepares three full rows.
            val layoutManager = GridLayoutManager(recyclerView.context, 2)
            layoutManager.initialPrefetchItemCount = 6
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = ShoppingMallBranchCategoryGridAdapter()
            val spaceSize = DimensionUtils.dpToPx(5)
            // Both the gaps and the gap items keyed -2 and -4 are 5dp and white.
            val decoration = GapItemDecorationV2(
                recyclerView,
                spaceSize, DimensionUtils.dpToPx(5), R.color.white
            )
            decoration.setGapItem(-2, GapItem(
                DimensionUtils.dpToPx(5),
                R.color.white,
                0
            ))
            decoration.setGapItem(-4, GapItem(
                DimensionUtils.dpToPx(5),
                R.color.white,
                0
            ))
            recyclerView.addItemDecoration(decoration)
        }

        else if (viewType == 8) {
            val recyclerView = holder.getView<RecyclerView>(
                R.id.recyclerView
            )
            // Curation rows share their own pool, separate from the group buy and sale ranking
            // pools.
            recyclerView.setRecycledViewPool(curationViewPool.value as RecyclerView.RecycledViewPool)
            val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.initialPrefetchItemCount = 3
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = ShoppingMallBranchCurationAdapter()
            // Only a uniform 12dp transparent gap is used here, with no keyed gap items.
            val spaceSize = DimensionUtils.dpToPx(12)
            val decoration = GapItemDecorationV2(recyclerView, spaceSize, 0, R.color.transparent)
            recyclerView.addItemDecoration(decoration)
        }

        else if (viewType == 9) {
            val recyclerView = holder.getView<RecyclerView>(
                R.id.recyclerView
            )
            recyclerView.setRecycledViewPool(saleRankingViewPool.value as RecyclerView.RecycledViewPool)

            val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.initialPrefetchItemCount = 3
            recyclerView.layoutManager = layoutManager
            // The sale ranking adapter is built with the same lifecycleOwner the page gave this
            // adapter.
            recyclerView.adapter = ShoppingMallBranchSaleRankingAdapter(lifecycleOwner)
            val spaceSize = DimensionUtils.dpToPx(12)
            val decoration = GapItemDecorationV2(recyclerView, spaceSize, 0, R.color.transparent)
            // Only the gap item keyed -2 is overridden, at 12dp.
            decoration.setGapItem(-2, GapItem(
                DimensionUtils.dpToPx(12),
                R.color.transparent,
                0
            ))
            recyclerView.addItemDecoration(decoration)
        }

        return holder
    }

    /**
     * Shows either the title text or the super sale image, never both. The see-more button appears
     * only when seeMoreButtonTitle is not empty. On each call it gets a new listener carrying the
     * current link and title.
     */
    fun bindSeeMoreLayout(
        seeMoreLayout: ViewGroup,
        title: String,
        isSuperSale: Boolean,
        seeMoreButtonTitle: String,
        seeMoreButtonLink: String?,
    ) {
        val floorTitleTextView = seeMoreLayout.findViewById<TextView>(
            R.id.floor_title_textView
        )
        val floorSuperSaleImageView = seeMoreLayout.findViewById<View>(
            R.id.superSaleImage
        )
        if (isSuperSale) {
            ViewUtils.makeGone(floorTitleTextView)
            ViewUtils.makeVisible(floorSuperSaleImageView)
        } else {
            TextUtil.bindText(floorTitleTextView, title)
            ViewUtils.makeGone(floorSuperSaleImageView)
        }
        val floorSeeMoreButtonView = seeMoreLayout.findViewById<TextView>(
            R.id.floor_see_more_btn
        )
        if (seeMoreButtonTitle.length == 0) {
            ViewUtils.makeGone(floorSeeMoreButtonView)
        } else {
            ViewUtils.makeVisible(floorSeeMoreButtonView)
            val floorSeeMoreButtonView2 = seeMoreLayout.findViewById<TextView>(
                R.id.floor_see_more_btn
            )
            // The listener is replaced on every bind, so a reused holder never keeps the previous
            // row's link.
            floorSeeMoreButtonView2.setOnClickListener(
                SwitchClickListener2(
                    this,
                    seeMoreButtonLink,
                    seeMoreButtonTitle,
                    15
                ),
            )
        }
    }

    // 用於復原 list 內的 recyclerView 水平捲動的位置
    fun restoreLayoutState(holder: BaseViewHolder) {
        // Only types 3, 8 and 9 hold a nested horizontal list, so other rows return early. The
        // saved state is looked up by the outer adapter position, not by the section, so a
        // position that has never been recycled has no entry and its list starts at the beginning.
        val viewType = holder.itemViewType
        if (viewType != 3 &&
            viewType != 8 &&
            viewType != 9) {
            return
        }

        val recyclerView = holder.getView<RecyclerView>(
            R.id.recyclerView
        ) ?: return
        val layoutManager = recyclerView.layoutManager
        val position = holder.bindingAdapterPosition
        val savedState = savedLayoutStates[position]
        if (savedState != null) {
            // This brings back the offset saved when a holder was last recycled at this position.
            layoutManager?.onRestoreInstanceState(savedState)
        } else {
            // Without this reset, a reused holder would keep the nested scroll offset of whatever
            // row it showed before.
            layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * The state is saved before super.onViewRecycled, while the nested layout manager still holds
     * this row's offset. A null state is stored as null, and restoreLayoutState treats it like no
     * entry, scrolling back to 0.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        val viewType = holder.itemViewType
        if (viewType == 3 ||
            viewType == 8 ||
            viewType == 9) {
            // 記錄 recyclerView 水平捲動的位置
            val recyclerView = holder.getView<RecyclerView>(
                R.id.recyclerView
            )
            val layoutManager = recyclerView.layoutManager
            val position = holder.bindingAdapterPosition
            // Each outer position keeps one entry, which is overwritten every time that position
            // is recycled again.
            savedLayoutStates[position] = layoutManager?.onSaveInstanceState()
        }

        super.onViewRecycled(holder)
    }

    /**
     * Sends a view event at most once per flag name. An event fires only when isEnabled returns
     * false for its name, and the same name is then set to true in abTestFlags.
     */
    fun trackSectionViewed(position: Int) {
        val viewType = getItemViewType(position)
        val trackingHandler = trackingHandler

        when (viewType) {
            // Types 1 and 2 share a single event name, so whichever of these rows appears first
            // fires it. It is sent both to AnalyticsTracker's target and to Firebase.
            1,
            2 -> {
                if (!trackingHandler.isEnabled("Viewed Category Section")) {
                    val path = trackingHandler.lastPath
                    val title = trackingHandler.lastTitle

                    val params = buildMap {
                        put("path", path)
                        put("title", title)
                    }
                    AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_branch/", "Viewed Category Section", params)

                    val bundle: Bundle = bundleOf(
                        "path" to path,
                        "title" to title
                    )
                    FirebaseTracker.selectContentWithPage("\$ec_branch/", "Viewed Category Section", bundle)

                    trackingHandler.abTestFlags["Viewed Category Section"] = true
                }
            }

            3 -> {
                // This cast relies on every type-3 row being a group buy section.
                val item = getItem(position) as GroupBuySection
                val categoryId = item.sectionName
                val abTestFlags = trackingHandler.abTestFlags

                // Section names other than these three send no view event. The position check
                // below still runs for them.
                when (categoryId) {
                    "closing_groupbuys" -> {
                        if (!trackingHandler.isEnabled("Viewed Closing Section")) {
                            val path = trackingHandler.lastPath
                            val title = trackingHandler.lastTitle
                            val bundle: Bundle = bundleOf(
                                "path" to path,
                                "title" to title
                            )
                            FirebaseTracker.selectContentWithPage("\$ec_branch/", "Viewed Closing Section", bundle)

                            trackingHandler.trackSectionView(categoryId)

                            abTestFlags["Viewed Closing Section"] = true
                        }
                    }

                    "new_groupbuys" -> {
                        if (!trackingHandler.isEnabled("Viewed Newest Section")) {
                            val path = trackingHandler.lastPath
                            val title = trackingHandler.lastTitle
                            val bundle: Bundle = bundleOf(
                                "path" to path,
                                "title" to title
                            )
                            FirebaseTracker.selectContentWithPage("\$ec_branch/", "Viewed Newest Section", bundle)

                            trackingHandler.trackSectionView(categoryId)

                            abTestFlags["Viewed Newest Section"] = true
                        }
                    }

                    "hot_sale_groupbuys" -> {
                        if (!trackingHandler.isEnabled("Viewed Hot Section")) {
                            val path = trackingHandler.lastPath
                            val title = trackingHandler.lastTitle
                            val bundle: Bundle = bundleOf(
                                "path" to path,
                                "title" to title
                            )
                            FirebaseTracker.selectContentWithPage("\$ec_branch/", "Viewed Hot Section", bundle)

                            trackingHandler.trackSectionView(categoryId)

                            abTestFlags["Viewed Hot Section"] = true
                        }
                    }
                }

                // This check only fires for a group buy row sitting at outer position 2.
                if (position == 2) {
                    val header = item.title

                    // The title must equal this exact literal, and the user must have no babies
                    // recorded. This event uses the "$mall-hot/" page path instead of
                    // "$ec_branch/".
                    if (
                        header == "\u5abd\u54aa\u5011\u90fd\u5728\u6436\u8cfc"
                        && UserSession.babies.isEmpty()
                        && !trackingHandler.isEnabled("Viewed Baby Birthday Button")) {
                        AnalyticsTracker.amplitudeTarget.trackPageEvent(
                            "\$mall-hot/",
                            "Viewed Baby Birthday Button",
                            mapOf("pageName" to "ExampleStore")
                        )

                        trackingHandler.abTestFlags["Viewed Baby Birthday Button"] = true
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Each time a row is attached, including after scrolling back to it, tracking is attempted
     * again. Repeat events are held back only by the flag checks in trackSectionViewed.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        trackSectionViewed(holder.bindingAdapterPosition)
    }
}
