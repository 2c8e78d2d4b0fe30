/*
 * Shows a market product detail page: the activity renders the page as rows of one RecyclerView,
 * drives it from a view model, and reacts to that view model through LiveData. onCreate sets up
 * the window, toolbar, list, bottom bar and state views, then resolves the view model, starts two
 * loading coroutines and subscribes to its states. Callback fields built with this activity are
 * handed to the adapter, listeners and observers, so most behaviour runs outside this class.
 * scrollToPosition moves the list to a row in two stages, and onResume reports the visible rows to
 * the impression tracker again.
 */
package tw.com.norsatix.norsatix.ec.market

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import tracking.TrackingItem2 as AlgoliaTrackingItem
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.viewBinding
import app.callbacks.ClickDispatcher
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.view.WindowCompat as WindowInsetsHelper
import databinding.MarketProdInfoActivityBinding
import app.sync.FcmTokenTask as QueryTask
import app.sync.AddToCartTask as RemoteDataSource
import app.util.DimensionUtils as DisplayUtils
import tw.com.norsatix.norsatix.event.image.ImageClickEvent as ShowImageEvent
import app.fetch.BaseActivity
import app.fetch.LoadingState
import handlers.ActivityAction
import push.ModifiedSubscribeUseCase as HistoryTask
import jobs.ProdInfoLoadTask
import kotlinx.coroutines.launch
import ui.loadmore.MarketLoadMoreView as LoadMoreViewProvider
import qa.discuss.ObserverDelegate
import app.market.ProdInfoButtonListener
import app.market.ProdInfoActionHandler as ProdInfoClickCallback
import app.market.ProdInfoCallbacks as ProdInfoEventHandler
import app.market.ProductTracker as ProdInfoImpressionTracker
import app.market.ProdInfoItem
import app.market.ProdInfoClickAction as ProdInfoItemCallback
import app.market.ProdInfoDialogActions as ProdInfoListObserver
import app.market.ProdInfoActions
import app.market.ProdInfoOptionListener
import app.market.ProdInfoScrollListener
import app.market.MarketProdInfoAction as ProdInfoSupplier
import app.market.ProdInfoDefaultProvider as ViewModelOwnerProducer
import app.product.query.ProductQueryTask as MarketQuery
import app.browsing.BrowsingHistoryDataSource as RecommendQuery
import cart.AddToCartHandler as ProductRepository
import app.groupbuy.ui.TabSelectionListener as ActivityTask
import app.search.ui.MenuState
import app.search.ui.NavigationState
import app.search.ui.NavigationIcon as NavigationStyle
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.ShowImageActivity
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import usecase.GetMarketCategoryInfoUseCase as MarketUseCase
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.core.view.OneShotPreDrawListener as PreDrawHelper
import app.viewmodel.LoadCoroutine as ProdInfoFetchTask
import app.viewmodel.ProductDetailViewModel as ProdInfoViewModel
import app.viewmodel.ProductDetailViewModelProvider as ProdInfoViewModelFactory
import androidx.lifecycle.i0_2
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * All callback and lazy fields below are created during construction, before onCreate runs. They
 * hold a reference to this activity, which they can use once the views exist.
 */
class MarketProdInfoActivity : BaseActivity() {

    companion object {

        /**
         * A 10 dp gap converted to pixels once, when the companion is first initialised. It is the
         * default gap between rows in the item decoration added in onCreate.
         */
        val ITEM_SPACING: Int = DisplayUtils.dpToPx(10)

        /** The delegated properties of this screen, as the Java callers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(MarketProdInfoActivity::binding)

        /**
         * Builds the view model factory from this activity's intent extras and lazies. The product
         * id and page path must resolve to non-null Strings, because the casts below throw
         * otherwise. A missing group id or tracking item is passed on as null.
         */
        @JvmStatic
        fun createFactory(activity: MarketProdInfoActivity): ProdInfoViewModelFactory {
            val groupId = activity.intent.getStringExtra("key_group_id")
            val intent = activity.intent
            // API 33 added the typed getParcelableExtra, and older devices use the deprecated
            // form. Both return null when the extra is absent.
            val trackingItem = (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("key_algolia_tracking_item", AlgoliaTrackingItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<AlgoliaTrackingItem>("key_algolia_tracking_item")
            }) as AlgoliaTrackingItem?
            val countdownMillis = activity.intent.getLongExtra("key_countdown_millis", 0L)
            val application = activity.application
            val remoteDataSource = RemoteDataSource()
            val repository = ProductRepository(application, remoteDataSource, 1, false)
            // Reading the delegate here forces productIdDelegate's lazy if nothing has read it
            // yet.
            val productId = activity.productIdDelegate.value as String
            val sourceName = activity.getPagePath()
            // Arguments are positional, so their order must match the factory's constructor
            // exactly. The numeric arguments to the task and use-case constructors are passed as
            // they stand.
            return ProdInfoViewModelFactory(
                groupId,
                productId,
                sourceName,
                countdownMillis,
                trackingItem,
                MarketUseCase(2),
                MarketUseCase(5),
                MarketQuery(2),
                MarketUseCase(3),
                MarketQuery(4),
                MarketUseCase(4),
                RecommendQuery(1),
                QueryTask(2),
                repository,
                HistoryTask(0),
                HistoryTask(1),
                activity.getAnalyticsTracker(),
                NorsaTixApp.instance
            )
        }

        /**
         * Scrolls so the row at position ends with its top just under the toolbar. If the row is
         * not laid out, or its top is more than one screen away, the list first jumps so the row
         * sits one screen height above or below the viewport. Example: with a 2000 px screen and a
         * target below, scrollToPositionWithOffset(position, 2000) puts the row's top 2000 px
         * down, just off screen. The smooth scroll then covers about one screen.
         */
        @JvmStatic
        fun scrollToPosition(activity: MarketProdInfoActivity, position: Int) {
            val viewHolder = activity.binding.recyclerView.findViewHolderForAdapterPosition(position)
            val screenHeight = activity.resources.displayMetrics.heightPixels
            // A null holder means the row is not currently laid out.
            if (viewHolder == null || Math.abs(viewHolder.itemView.top) > screenHeight) {
                val holder = activity.binding.recyclerView.findViewHolderForAdapterPosition(position)
                // Jump one screen away from the target first so the final scroll is animated
                val scrollUp = if (holder != null) {
                    // A laid-out row whose top is above the toolbar bottom lies above the visible
                    // area. An unlaid row lies above if its index is before the first visible one.
                    activity.getToolbarBottom() > holder.itemView.top
                } else {
                    position < activity.getSmoothLayoutManager().findFirstVisibleItemPosition()
                }
                val scrollOffset = if (scrollUp) -screenHeight else screenHeight
                activity.getSmoothLayoutManager().scrollToPositionWithOffset(position, scrollOffset)
            }
            val recyclerView = activity.binding.recyclerView
            // OneShotPreDrawListener runs once before the next draw and then removes itself. So
            // the smooth scroll starts from the layout produced by the jump above, or from the
            // current layout when no jump was made.
            PreDrawHelper.add(recyclerView) {
                activity.getSmoothLayoutManager().smoothScrollToPositionWithOffset(position, activity.getToolbarBottom())
            }
        }
    }

    @JvmField var toolbarOffset: Int = 0
    /**
     * Added to the toolbar height in getToolbarBottom, so it shifts the point where scrolled-to
     * rows stop.
     */
    var scrollPosition: Int = 0
    @JvmField var pendingScrollOffset: Int = 0
    @JvmField var pendingScrollPosition: Int = 0
    @JvmField var lastVisibleOffset: Int = 0

    /**
     * Computed on first value access and cached afterwards. createFactory casts the result to
     * String.
     */
    @JvmField val productIdDelegate: Lazy<Any?> = lazy(ProdInfoSupplier(this, 0))
    val sourceNameLazy: Lazy<Any?> = lazy(ProdInfoSupplier(this, 1))
    val impressionTrackerLazy: Lazy<Any?> = lazy(ProdInfoSupplier(this, 2))
    /**
     * ViewModelLazy calls its producers only on first value access. The factory it obtains is used
     * only when the store holds no ProdInfoViewModel yet, so a view model already in the store is
     * returned as it is.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModelLazy: ViewModelLazy<ProdInfoViewModel> = ViewModelLazy(
        ProdInfoViewModel::class,
        ViewModelOwnerProducer(this, 0) as () -> ViewModelStore,
        ProdInfoSupplier(this, 3) as () -> ViewModelProvider.Factory,
        ViewModelOwnerProducer(this, 1) as () -> CreationExtras
    )
    /**
     * binding.root is what onCreate passes to setContentView, and every view lookup in this class
     * goes through this property.
     */
    val binding: MarketProdInfoActivityBinding by viewBinding(
        MarketProdInfoActivityBinding::inflate
    )
    @JvmField val pendingRefresh: Lazy<Any?> = lazy(ProdInfoSupplier(this, 4))
    val invalidPosition: Int = -1
    @JvmField var firstLoad: Boolean = true
    @JvmField var items: List<*> = emptyList<Any?>()
    /** The toolbar's colour once the page has scrolled past the product name. */
    @JvmField val toolbarColor: Int = Color.WHITE

    /**
     * Several fields are instances of the same class built with different integer arguments.
     * onCouponClick and bottomBarClickListener are separate instances with identical arguments, as
     * are the ProdInfoEventHandler fields.
     */
    @JvmField val menuClickListener = ProdInfoClickCallback(this, 0)
    @JvmField val menuStateListener = ProdInfoClickCallback(this, 1)
    @JvmField val shareListener = ProdInfoClickCallback(this, 2)
    /**
     * onCreate registers only these three scroll listeners on the list: toolbar, tab and
     * impression, in that order.
     */
    val toolbarScrollListener = ProdInfoScrollListener(this, 3)
    val tabScrollListener = ProdInfoScrollListener(this, 2)
    val impressionScrollListener = ProdInfoScrollListener(this, 1)
    @JvmField val scrollStateListener = ProdInfoScrollListener(this, 0)
    @JvmField val tagListener = ActivityTask(2, this)
    val bottomBarClickListener = ProdInfoButtonListener(this)
    val onReviewClick = ProdInfoEventHandler(this)
    val onQuestionClick = ProdInfoOptionListener(this)
    val delayedAction = ActivityAction(15, this)
    val onCouponClick = ProdInfoButtonListener(this)
    val onShopClick = ProdInfoEventHandler(this)
    val onImageClick = ProdInfoItemCallback(this, 2)
    val onVideoClick = ProdInfoItemCallback(this, 3)
    val onSpecSelect = ProdInfoClickCallback(this, 3)
    val onTabClick = ProdInfoClickCallback(this, 4)
    val onProductClick = ProdInfoEventHandler(this)
    @JvmField val onAddToCartClick = ProdInfoOptionListener(this)
    val onFavoriteClick = ProdInfoClickCallback(this, 5)
    val onRecommendClick = ProdInfoEventHandler(this)
    val onMoreClick = ProdInfoEventHandler(this)
    val onShareItemClick = ProdInfoItemCallback(this, 4)
    val onNoticeClick = ProdInfoItemCallback(this, 0)
    val onBrandClick = ProdInfoItemCallback(this, 1)

    /**
     * The casts hold only after onCreate has set the adapter. Before that the adapter is null and
     * the cast throws.
     */
    fun getMarketProdInfoAdapter(): MarketProdInfoAdapter {
        return binding.recyclerView.adapter as MarketProdInfoAdapter
    }

    /**
     * Also valid only after onCreate, which installs a SmoothWithOffsetLinearLayoutManager.
     */
    fun getSmoothLayoutManager(): SmoothWithOffsetLinearLayoutManager {
        return binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager
    }

    fun getPagePath(): String {
        return sourceNameLazy.value as String
    }

    /**
     * This is the target offset for scrolled-to rows. Example: a 168 px toolbar with
     * scrollPosition 0 gives 168, so a row stops with its top just below the toolbar.
     */
    fun getToolbarBottom(): Int {
        return binding.toolbar.height + scrollPosition
    }

    fun getAnalyticsTracker(): ProdInfoImpressionTracker {
        return impressionTrackerLazy.value as ProdInfoImpressionTracker
    }

    /** The view model's LiveData are held in lazies; this reads one. */
    @Suppress("UNCHECKED_CAST")
    private val Lazy<*>.liveData: i0_2<Any?>
        get() = value as i0_2<Any?>

    /**
     * Exposes the activity's ViewModelStore and default creation extras as plain methods.
     */
    fun getPrimaryInfo() = viewModelStore

    fun getSecondaryInfo() = defaultViewModelCreationExtras

    /**
     * The first call resolves the view model through viewModelLazy, and later calls return the
     * cached instance.
     */
    fun getViewModel(): ProdInfoViewModel {
        return viewModelLazy.value
    }

    /**
     * super.onCreate must run first, because ViewModel and lifecycle access below depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Int.MIN_VALUE)
        // Colour 0 is fully transparent. With setDecorFitsSystemWindows(false), content draws
        // behind the status bar, and window insets reach the listener set on binding.root.
        window.statusBarColor = 0
        WindowInsetsHelper.setDecorFitsSystemWindows(window, false)
        InsetsCompat.setOnApplyWindowInsetsListener(binding.root, ProdInfoEventHandler(this))
        setContentView(binding.root)
        // These three objects receive this activity's lifecycle events from here on.
        lifecycle.addObserver(getViewModel().trackingHandler.params)
        lifecycle.addObserver(getAnalyticsTracker().params)
        lifecycle.addObserver(binding.marqueeView)

        val toolbar = binding.toolbar
        toolbar.setScreenPath(ProdInfoSupplier(this, 5))
        toolbar.setCoroutineScope(lifecycleOwner)
        // The toolbar starts with a transparent background over the top of the list, with the
        // shadowed back icon and menu.
        toolbar.setBackgroundColor(0)
        toolbar.setNavigationState(NavigationState(this, NavigationStyle.BACK_SHADOW))
        toolbar.setMenuState(MenuState(R.menu.menu_product_default_shadow, menuClickListener))

        // The overlay starts fully transparent.
        binding.overlayView.alpha = 0.0f

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = SmoothWithOffsetLinearLayoutManager(recyclerView.context, 6, 0)
        // The adapter takes its callbacks positionally, so this order must match its constructor.
        val adapter: BaseMultiTypeRecyclerAdapter<ProdInfoItem> = MarketProdInfoAdapter(
            recyclerView,
            recyclerView.context,
            lifecycleOwner,
            getAnalyticsTracker(),
            onCouponClick,
            onShopClick,
            onImageClick,
            ProdInfoSupplier(this, 6),
            ProdInfoSupplier(this, 7),
            onVideoClick,
            onSpecSelect,
            onTabClick,
            onProductClick,
            onAddToCartClick,
            onFavoriteClick,
            ProdInfoSupplier(this, 8),
            ProdInfoSupplier(this, 9),
            onRecommendClick,
            ProdInfoSupplier(this, 10),
            onMoreClick,
            onShareItemClick,
            onReviewClick,
            onQuestionClick,
            onNoticeClick,
            onBrandClick
        )
        // The load-more helper is bound to the list before the adapter is attached.
        adapter.getHelper().bind(
            binding.recyclerView,
            LoadMoreViewProvider(0),
            ProdInfoEventHandler(this)
        )
        recyclerView.adapter = adapter
        // The default gap between rows is ITEM_SPACING, filled with the grey colour. setGapItem
        // adds a zero-size override for key 12.
        val decoration = GapItemDecorationV2(recyclerView, 0, ITEM_SPACING, R.color.grey_f5f4f9)
        decoration.setGapItem(12, GapItem(DisplayUtils.dpToPx(0), R.color.grey_f5f4f9, 1))
        recyclerView.addItemDecoration(decoration)
        recyclerView.addOnScrollListener(toolbarScrollListener)
        recyclerView.addOnScrollListener(tabScrollListener)
        recyclerView.addOnScrollListener(impressionScrollListener)

        binding.actionView.setClickListener(bottomBarClickListener)

        // The not-found page gets a grey background, the empty-product message and a button
        // labelled back to home page.
        val notFoundView = binding.notFoundView
        (notFoundView.root as ConstraintLayout).setBackgroundColor(
            ColorCompat.getColor(this, R.color.grey_f5f4f9)
        )
        (notFoundView.errorText as TextView).setText(R.string.empty_product)
        val backButton = notFoundView.actionButton as OvalTextView
        backButton.setText(R.string.back_to_home_page)
        backButton.setOnClickListener(ClickDispatcher(18, this))

        // stateView is given both the not-found page and the error view, so it can show either
        // one.
        binding.errorView.setOnActionClickListener(ProdInfoSupplier(this, 11))
        val stateView = binding.stateView
        stateView.setPageNotFoundView(binding.notFoundView.root as ConstraintLayout)
        stateView.setErrorRetryView(binding.errorView)

        // Both coroutines run in viewModelScope. They are cancelled when the view model is
        // cleared, not when this activity is destroyed. Each onCreate call launches them again.
        val loadViewModel = getViewModel()
        loadViewModel.viewModelScope.launch(block = ProdInfoLoadTask(loadViewModel, null, 22))
        val fetchViewModel = getViewModel()
        fetchViewModel.tabsState.liveData.k(LoadingState.INSTANCE)
        fetchViewModel.viewModelScope.launch(block = ProdInfoFetchTask(fetchViewModel, null, 2))

        // Every observer uses this activity as lifecycle owner, so LiveData delivers values only
        // while it is at least started and removes the observer on destroy. Each is wrapped in
        // ObserverDelegate with 18. Each ProdInfoActions index from 0 to 28 is used exactly once,
        // and indexes 0 and 1 of ProdInfoListObserver are used for messages and coupons.
        getViewModel().productLoaded.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 7), 18))
        getViewModel().promotionType.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 8), 18))
        getViewModel().countdownEndTime.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 9), 18))
        getViewModel().actionButtonType.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 10), 18))
        getViewModel().pageTagEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 11), 18))
        getViewModel().productLoadedEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 12), 18))
        getViewModel().tabPositions.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 13), 18))
        getViewModel().tabTitles.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 14), 18))
        // The item list comes from getItems() rather than from a lazy.
        getViewModel().getItems().observe(this, ObserverDelegate(ProdInfoActions(this, 15), 18))
        getViewModel().marqueeKeywords.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 0), 18))
        getViewModel().similarItemsPosition.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 1), 18))
        getViewModel().introPosition.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 2), 18))
        getViewModel().recommendTitlePosition.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 3), 18))
        getViewModel().galleryEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 22), 18))
        getViewModel().tabsState.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 4), 18))
        getViewModel().loadMoreState.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 5), 18))
        getViewModel().errorData.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 23), 18))
        getViewModel().bridgePageEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 24), 18))
        getViewModel().addToCartRetryData.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 25), 18))
        getViewModel().paymentState.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 26), 18))
        getViewModel().installmentState.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 27), 18))
        getViewModel().promotionState.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 28), 18))
        getViewModel().couponState.liveData.observe(this, ObserverDelegate(ProdInfoListObserver(this, 1), 18))
        getViewModel().messageEvent.liveData.observe(this, ObserverDelegate(ProdInfoListObserver(this, 0), 18))
        getViewModel().hasSubscribedOption.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 6), 18))
        getViewModel().assistantView.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 16), 18))
        getViewModel().notifySubscribedEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 17), 18))
        getViewModel().unsubscribedEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 18), 18))
        getViewModel().unsubscribeNotifiedEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 19), 18))
        getViewModel().loginRequiredEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 20), 18))
        getViewModel().openImageEvent.liveData.observe(this, ObserverDelegate(ProdInfoActions(this, 21), 18))
    }

    /**
     * Opens ShowImageActivity with the event's image URL under key_url.
     */
    fun onEvent(event: ShowImageEvent) {
        val url = event.imageUrl
        val intent = Intent(this, ShowImageActivity::class.java)
        intent.putExtra("key_url", url)
        startActivity(intent)
    }

    /**
     * Clearing the tracked events first lets every currently visible row be reported again on each
     * resume. Example: if rows 3 to 6 are visible, trackViewedItem runs four times. When no row is
     * visible, both lookups return RecyclerView.NO_POSITION (-1), so the loop runs once with -1.
     */
    override fun onResume() {
        super.onResume()
        getAnalyticsTracker().trackedEvents.clear()
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        for (position in firstVisiblePosition..lastVisiblePosition) {
            getMarketProdInfoAdapter().trackViewedItem(position)
        }
    }
}
