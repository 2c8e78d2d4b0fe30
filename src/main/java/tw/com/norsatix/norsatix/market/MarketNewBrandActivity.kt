/*
 * Shows a market brand page: launch parameters are read lazily, one adapter drives a single
 * RecyclerView, and the screen reacts to 25 LiveData streams of MarketBrandViewModel. onCreate
 * sets things up in a fixed order: views and toolbar first, then the list with its many handler
 * objects, then the filter, section and header controllers, then two view-model coroutines, and
 * finally the observers. onResume records a page view again and reports the sections that are
 * currently visible. scrollByOffset uses scrollPositionPair, which stays null until it is
 * assigned, to move the list relative to a stored position.
 */
package tw.com.norsatix.norsatix.market

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LaunchedScreenJobs
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.fetch.BaseActivity
import app.fetch.LoadingState
import app.market.brand.BrandActivityCallback
import app.market.brand.BrandActivityHandler
import app.market.brand.BrandActivityTask
import brand.BrandClickListener
import app.market.brand.BrandStateHandler as BrandDataObserver
import app.market.brand.BrandPageListener
import app.market.brand.NewBrandScrollListener
import app.market.brand.HeaderVisibilityController
import app.market.brand.MarketNewBrandBindingFactory
import app.market.brand.PageTracker
import app.market.brand.PageType
import app.core.TaggedCallbackHandler
import databinding.MarketNewBrandActivityBinding
import dimens.DimensionUtils.dpToPx
import app.measurement.CompositeHandler
import app.groupbuy.ViewStateObserver
import app.actions.LinkRouter
import app.market.brand.CategoryIndexItem
import tw.com.norsatix.norsatix.data.category.CategoryTree
import app.actions.WebViewAndDateUtils
import kotlinx.coroutines.launch
import ui.loadmore.MarketLoadMoreView
import android.app.Dialog
import g9.ActivityBinder
import app.search.ui.MenuState
import app.search.ui.NavigationState
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import viewbinding.bindViewBinding
import app.brand.MarketCoroutine
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.brand.MarketBrandViewModel

class MarketNewBrandActivity : BaseActivity() {

    /**
     * Each lazy below runs its BrandActivityTask only on first read and caches the result, so the
     * intent is not read before the activity has one.
     */
    @JvmField val pageIndexLazy = lazy {
        BrandActivityTask(this, 12).invoke()
    }
    val pageIndex by pageIndexLazy

    @JvmField val brandIdLazy = lazy {
        // The cast is to a non-null String, so a null or non-String result throws
        // ClassCastException on first read.
        BrandActivityTask(this, 2).invoke() as String
    }
    val keyBrandId: String by brandIdLazy

    @JvmField val categoryIdLazy = lazy {
        BrandActivityTask(this, 5).invoke() as String?
    }
    val keyCategoryId: String? by categoryIdLazy

    @JvmField val sortLazy = lazy {
        BrandActivityTask(this, 6).invoke()
    }
    val sortArray by sortLazy

    val filterState: PageTracker by lazy {
        BrandActivityTask(this, 7).invoke() as PageTracker
    }

    @JvmField val isGroupBuyLazy = lazy {
        BrandActivityTask(this, 8).invoke() as Boolean
    }
    val isGroupBuy: Boolean by isGroupBuyLazy

    val trackingItem: TrackingItem2? by lazy {
        BrandActivityTask(this, 9).invoke() as TrackingItem2?
    }

    val searchQuery: String? by lazy {
        BrandActivityTask(this, 10).invoke() as String?
    }

    /**
     * The factory lambda runs only when the ViewModel is first created for this activity; a
     * recreated activity gets the same ViewModel back instead.
     */
    val viewModel: MarketBrandViewModel by viewModels {
        BrandActivityTask(this, 11).invoke() as ViewModelProvider.Factory
    }

    val binding: MarketNewBrandActivityBinding by bindViewBinding { MarketNewBrandBindingFactory.INFLATER.invoke(it) as MarketNewBrandActivityBinding }

    /**
     * scrollListener is also the delegate of headerScrolledAway, and property initializers run in
     * declaration order, so it must be declared above that property.
     */
    @JvmField val scrollListener = ViewStateObserver(this)

    /** Whether the header row has scrolled away; setting it slides the filter bar in or out. */
    var headerScrolledAway: Boolean by (scrollListener as ObservableProperty<Boolean>)

    /**
     * The handlers from here on are built once per activity and handed to the toolbar, views and
     * adapter in onCreate, so the same instances serve every callback.
     */
    val onMenuButtonClick = BrandActivityHandler(this, 2)

    val onBreadcrumbItemClick = BrandPageListener(this)

    /** A category of the category index: opens that category's page. */
    val onBrandLoadMore: (CategoryIndexItem, CategoryTree, Int) -> Unit = { _, category, _ ->
        LinkRouter.openUrl(this, category.link?.url, trackingItem = trackingItem)
    }

    val onTagItemClick = TaggedCallbackHandler(18, this)

    val onProductMenuClick = BrandActivityHandler(this, 5)

    @JvmField val breadcrumbScrollListener = NewBrandScrollListener(this, 1)

    val sectionTabScrollListener = NewBrandScrollListener(this, 2)

    val onBrandRecyclerViewRefresh = BrandActivityCallback(this, 9)

    val onBrandRecyclerViewScrollChanged = NewBrandScrollListener(this, 0)

    val onFilterClick = CompositeHandler(13, this)

    /**
     * This is a separate instance from onFilterClick, even though it is built with the same
     * arguments.
     */
    val onProductClick = CompositeHandler(13, this)

    val onSectionSlotItemClick = BrandActivityCallback(this, 0)

    val onHeaderSectionBound = BrandActivityCallback(this, 1)

    val onHeaderBannerClick = BrandActivityCallback(this, 2)

    val screenPathProvider = BrandActivityTask(this, 1)

    val onHeaderCouponClick = BrandActivityCallback(this, 3)

    val onHeaderWishlistClick = BrandActivityCallback(this, 4)

    val onBannerPopupClick = BrandActivityCallback(this, 5)

    val onBrandFilterItemClick = BrandActivityTask(this, 3)

    val onGroupBuyDetailClick = BrandActivityTask(this, 4)

    val onProductFavoriteClick = BrandActivityCallback(this, 6)

    val onBrandSortItemClick = BrandActivityCallback(this, 7)

    val onMenuItemSelected = BrandActivityCallback(this, 8)

    val onAdapterItemBound = BrandActivityHandler(this, 0)

    val onProductShareClick = BrandActivityHandler(this, 1)

    /**
     * Assigned in onCreate; onResume reads it, which works because onResume always runs after
     * onCreate.
     */
    lateinit var marketBrandAdapter: MarketBrandAdapter

    var toolbarHelper: Dialog? = null

    lateinit var animationHandler: HeaderVisibilityController

    @JvmField var pendingScrollRestore: Boolean = false

    companion object {
        /** The delegated properties; index 1 is headerScrolledAway, the one scrollListener serves. */
        @JvmField val delegatedProperties: Array<KProperty<*>> =
            arrayOf(MarketNewBrandActivity::binding, MarketNewBrandActivity::headerScrolledAway)

        // The breadcrumb stays pinned only once the position has scrolled to or above the first visible item.
        @JvmStatic
        fun getPinnedHeaderHeight(activity: MarketNewBrandActivity, sectionPosition: Int): Int {
            // The cast relies on the SmoothWithOffsetLinearLayoutManager set in onCreate. For
            // example, with first visible item 4, section 6 returns 0 while section 3 returns the
            // breadcrumb's measured height.
            val layoutManager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
            if (sectionPosition > layoutManager.findFirstVisibleItemPosition()) {
                return 0
            }
            return activity.binding.breadcrumbView.measuredHeight
        }

        @JvmStatic
        fun getAlgoliaTrackingItem(activity: MarketNewBrandActivity): TrackingItem2? {
            val intent = activity.intent
            // From API 33 the typed overload is used and the old one is deprecated. Both return
            // null when the extra is absent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "key_algolia_tracking_item",
                    TrackingItem2::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("key_algolia_tracking_item")
            }
        }

        @JvmStatic
        fun getPageType(activity: MarketNewBrandActivity): PageType {
            val intent = activity.intent
            val pageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("key_page_type", PageType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("key_page_type") as? PageType
            }
            // The intent must carry a PageType under "key_page_type"; otherwise the !! throws
            // NullPointerException.
            return pageType!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before the binding is first read, so the view is only inflated once
        // the activity is created.
        super.onCreate(savedInstanceState)
        ActivityBinder.bind(this, binding)
        WebViewAndDateUtils.applyInsetsListener(binding.root)
        // Both are added as lifecycle observers so they receive this activity's lifecycle events.
        lifecycle.addObserver(filterState.pageNameConfig)
        lifecycle.addObserver(binding.marqueeView)

        with(binding.toolbar) {
            // bringToFront raises the toolbar's z-order among its siblings, so the list does not
            // draw over it.
            bringToFront()
            setScreenPath(BrandActivityTask(this@MarketNewBrandActivity, 0))
            setCoroutineScope(this@MarketNewBrandActivity.lifecycleOwner)
            setNavigationState(NavigationState(this@MarketNewBrandActivity, null, null, 6))
            setMenuState(MenuState(R.menu.menu_product_default, onMenuButtonClick, null, 4))
        }

        binding.floatingButton.setOnClickListener(BrandClickListener(this, 0))

        with(binding.recyclerView) {
            addOnScrollListener(onBrandRecyclerViewScrollChanged)
            // getPinnedHeaderHeight, onResume and scrollByOffset all cast to this layout manager,
            // so replacing it would break them.
            layoutManager = SmoothWithOffsetLinearLayoutManager(context, 6, 0)
            val brandAdapter = MarketBrandAdapter(
                this,
                this@MarketNewBrandActivity.lifecycleOwner,
                filterState,
                onBreadcrumbItemClick,
                onBrandLoadMore,
                viewModel::loadMoreCategoryIndex,
                onTagItemClick,
                onProductClick,
                onSectionSlotItemClick,
                onHeaderSectionBound,
                onHeaderBannerClick,
                screenPathProvider,
                onHeaderCouponClick,
                onHeaderWishlistClick,
                onBannerPopupClick,
                onProductMenuClick,
                onBrandFilterItemClick,
                onGroupBuyDetailClick,
                onProductShareClick,
                onProductFavoriteClick,
                onBrandSortItemClick,
                onMenuItemSelected,
                onAdapterItemBound,
            )
            // The state listener is set on the helper before bind, so it is in place when the
            // helper attaches to the list.
            brandAdapter.getHelper().stateListener = onBrandRecyclerViewRefresh
            // The BrandPageListener created here is a new instance, separate from
            // onBreadcrumbItemClick.
            brandAdapter.getHelper().bind(
                binding.recyclerView,
                MarketLoadMoreView(1),
                BrandPageListener(this@MarketNewBrandActivity)
            )
            // The adapter is kept in a field so that onResume can report visible sections through
            // it later.
            marketBrandAdapter = brandAdapter
            adapter = brandAdapter

            val listDivider = GapItemDecorationV2(this)
            // The gap is 10dp converted to pixels and drawn in white.
            listDivider.setGapItem(-5, GapItem(dpToPx(10), R.color.white, 1))
            addItemDecoration(listDivider)
        }

        binding.marketFilterView.filterClickListener = onFilterClick
        binding.goToTopView.setCoroutineScope(lifecycleOwner)
        binding.goToTopView.setOnClickListener(BrandClickListener(this, 1))
        binding.breadcrumbView.setItemClickListener(onBreadcrumbItemClick)
        // Because of generic erasure, this cast only checks that the handler is a one-argument
        // function. It does not verify that the parameter is an Int.
        @Suppress("UNCHECKED_CAST")
        binding.sectionTabView.onSectionClickListener = BrandActivityHandler(this, 4) as (Int) -> Unit
        // This controller is built after the breadcrumb, filter and section views are set up, and
        // it is given the activity's lifecycle owner.
        animationHandler = HeaderVisibilityController(
            lifecycleOwner,
            binding.breadcrumbView,
            binding.marketFilterView,
            binding.sectionTabView
        )

        val brandViewModel = viewModel
        brandViewModel.brandState.k(LoadingState.INSTANCE)
        // Both coroutines run in viewModelScope, so they are tied to the ViewModel rather than to
        // this activity instance and survive recreation.
        brandViewModel.viewModelScope.launch(block = LaunchedScreenJobs(brandViewModel, null, 16))

        val contentViewModel = viewModel
        contentViewModel.viewModelScope.launch(block = MarketCoroutine(contentViewModel, null, 1))

        // Every observer is bound to this activity as LifecycleOwner, so it receives values only
        // while the activity is started and is removed on destroy. Each observer gets its own code
        // number.
        viewModel.brandState.observe(this, Observer(BrandDataObserver(this, 4)))
        viewModel.listUpdates.observe(this, Observer(BrandDataObserver(this, 5)))
        viewModel.categoryState.observe(this, Observer(BrandDataObserver(this, 6)))
        viewModel.productListState.observe(this, Observer(BrandDataObserver(this, 7)))
        viewModel.subscribeState.observe(this, Observer(BrandDataObserver(this, 8)))
        viewModel.addCartState.observe(this, Observer(BrandDataObserver(this, 9)))
        viewModel.itemsState.observe(this, Observer(BrandDataObserver(this, 16)))
        viewModel.variantState.observe(this, Observer(BrandDataObserver(this, 17)))
        viewModel.cursorIndex.observe(this, Observer(BrandDataObserver(this, 10)))
        viewModel.loadingState.observe(this, Observer(BrandDataObserver(this, 11)))
        viewModel.errorState.observe(this, Observer(BrandDataObserver(this, 18)))
        viewModel.variantSelection.observe(this, Observer(BrandDataObserver(this, 19)))
        viewModel.brandSummaryState.observe(this, Observer(BrandDataObserver(this, 12)))
        viewModel.subscribeResult.observe(this, Observer(BrandDataObserver(this, 20)))
        viewModel.brandNameState.observe(this, Observer(BrandDataObserver(this, 21)))
        viewModel.filterResults.observe(this, Observer(BrandDataObserver(this, 0)))
        viewModel.refreshState.observe(this, Observer(BrandDataObserver(this, 22)))
        viewModel.shareState.observe(this, Observer(BrandDataObserver(this, 23)))
        viewModel.pageState.observe(this, Observer(BrandDataObserver(this, 24)))
        viewModel.sortState.observe(this, Observer(BrandDataObserver(this, 13)))
        viewModel.filterState.observe(this, Observer(BrandDataObserver(this, 14)))
        viewModel.cartState.observe(this, Observer(BrandDataObserver(this, 15)))
        viewModel.keywordState.observe(this, Observer(BrandDataObserver(this, 1)))
        viewModel.groupBuyRange.observe(this, Observer(BrandDataObserver(this, 2)))
        viewModel.bannerState.observe(this, Observer(BrandDataObserver(this, 3)))

        // Checking for a null savedInstanceState stops a recreated activity from opening the
        // group-buy screen a second time. The category id may be null.
        if (isGroupBuy && savedInstanceState == null) {
            val brandId = keyBrandId
            val categoryId = keyCategoryId
            val intent = Intent(this, MarketGroupBuyInfoActivity::class.java)
            intent.putExtra("key_brand_id", brandId)
            intent.putExtra("key_category_id", categoryId)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        val tracker = filterState
        // Tracked events are cleared before the page view, so visibility reporting starts over
        // each time the screen resumes.
        tracker.trackedEvents.clear()
        tracker.trackPageView()

        // Report the items that are visible again after returning to the screen.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        // The range is inclusive. With first visible item 2 and last visible item 5, positions 2,
        // 3, 4 and 5 are each reported once.
        for (position in start..end) {
            marketBrandAdapter.trackViewedSection(position)
        }
    }

    fun scrollByOffset(offset: Int) {
        // Nothing happens until scrollPositionPair is set.
        val p = scrollPositionPair ?: return
        // For example, with a stored first value of 8 and an offset of -2, the target position is
        // 6. The section tab view's height is passed as the scroll offset.
        val targetPos = p.first + offset
        (binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager).smoothScrollToPositionWithOffset(
            targetPos,
            binding.sectionTabView.height
        )
    }

    @JvmField var scrollOffset = 0

    /**
     * Holds a stored list position pair. Only its first value is read, by scrollByOffset.
     */
    var scrollPositionPair: Pair<Int, Int>? = null
}
