/*
 * Runs the curation screen. It inflates a bound layout and gets a CurationViewModel through a
 * ViewModelLazy. In onCreate it starts two view-model jobs, wires the toolbar, floating view,
 * list, tabs and error views, and then subscribes CurationObserver instances to the view model's
 * LiveData streams. The list's adapter, decoration and four scroll listeners are built once.
 * Scroll listeners and observers read the public fields below, so those fields serve as shared
 * screen state. Many collaborators take this activity plus an index, and lazies put off creating
 * some of them until first read. onResume empties the coupon tracking set, passes each visible row
 * index to the adapter and calls checkLoadMore.
 */
package tw.com.norsatix.norsatix.ec.market_curation

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import tracking.TrackingItem2 as AlgoliaTrackingItem
import android.os.Build
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.fetch.BaseActivity
import app.fetch.LoadingState
import app.callback.CoroutineTask
import app.curation.BarItem
import app.curation.BottomBarScrollListener
import app.curation.CurationTabCallback
import app.curation.SelectionMode
import app.groupbuy.ViewStateObserver
import app.curation.NoBarItem
import app.curation.PaginationLoadJob
import app.curation.CurationObserver
import app.curation.MarketCurationActionListener
import app.curation.MarketCurationClickHandler
import app.curation.MarketCurationClickListener
import app.curation.MarketCurationEventListener
import app.curation.MarketCurationProvider
import app.curation.MarketSectionType
import app.curation.MarketCurationScrollListener
import app.curation.ProductListScrollListener
import app.curation.CurationViewModel
import tracking.CurationTrackingHandler
import tw.com.norsatix.norsatix.extension.dpToPx
import app.insets.WindowInsetsHelper.applyInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.search.ui.MenuState
import app.search.ui.NavigationState
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.ActivityMarketCurationBinding
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import viewbinding.viewBinding

class MarketCurationActivity : BaseActivity() {
    @JvmField val pathLiveData = lazy(MarketCurationProvider(this, 0))
    @JvmField val trackingItemLiveData = lazy(MarketCurationProvider(this, 6))
    /**
     * Read only through getCurationTitle, which casts the value to String.
     */
    private val titleLazy = lazy(MarketCurationProvider(this, 7))

    /**
     * The delegate inflates the binding on first access; onCreate passes its root to
     * setContentView, and delegatedProperties lists this property.
     */
    val binding by viewBinding(ActivityMarketCurationBinding::inflate)

    /**
     * The first getViewModel call fetches or creates the view model in viewModelStore, so it
     * outlives configuration changes; the factory is the provider's a() result, cast to
     * ViewModelProvider.Factory.
     */
    private val viewModelLazy =
        ViewModelLazy(
            CurationViewModel::class,
            { viewModelStore },
            { MarketCurationProvider(this, 8).a() as ViewModelProvider.Factory },
            { defaultViewModelCreationExtras },
        )

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MarketCurationAdapter

    var isReady = false

    private var supplier: Pair<*, *>? = null

    var position = -1

    // MANUAL shows the pinned catalog tabs, SYSTEM the pinned filter bar.
    @JvmField var selectionMode: SelectionMode? = null

    // Whether the catalog row has reached the top of the list; the pinned tabs or filter bar show
    // while it has. MarketCurationScrollListener sets it.
    @JvmField val topVisibleDelegate = ViewStateObserver(this)
    /**
     * Typed Any, with every get and set forwarded to topVisibleDelegate; delegatedProperties also
     * lists it.
     */
    var isFilterBarVisible: Any by topVisibleDelegate

    // The bar in use at the bottom (standard button or custom action view), whether it shows, and
    // the list index past which it hides; read by BottomBarScrollListener.
    var bottomBarType: BarItem = NoBarItem.INSTANCE
    var isBottomBarVisible = true
    /**
     * With Int.MAX_VALUE no list index can be past it until something lowers it.
     */
    var scrollThreshold = Int.MAX_VALUE
    // First and last list index of the catalog part, read by ProductListScrollListener.
    var curationItemGroupRange: Pair<Int, Int>? = null
    /**
     * lifecycleScope cancels its coroutines when the activity is destroyed, so animations launched
     * here stop with the screen.
     */
    val animationScope: CoroutineScope
        get() = lifecycleScope
    /**
     * A single interpolator, created on first use and shared after that.
     */
    val interpolatorLazy = lazy { LinearInterpolator() }

    /**
     * These handlers are built during construction, and each is given this activity.
     */
    private val bottomListener = MarketCurationClickHandler(this, 4)
    @JvmField val scrollListener = BottomBarScrollListener(this, 0)
    private val scrollListenerTwo = BottomBarScrollListener(this, 1)

    /**
     * Its value is cast to MarketCurationScrollListener and added to the list in onCreate.
     */
    val goToBuyLazy = lazy(MarketCurationProvider(this, 9))
    /**
     * Cast to ProductListScrollListener when it is added to the list in onCreate.
     */
    private val cartLazy = lazy(MarketCurationProvider(this, 1))
    private val clickHandler = MarketCurationClickHandler(this, 0)

    /**
     * Cast to CurationTabCallback and set as the tab strip's listener.
     */
    private val subscribeLazy = lazy(MarketCurationProvider(this, 2))

    private val tracker = CurationTabCallback(this)

    /**
     * Shared with the adapter; its trackedEvents collection is emptied on every onResume.
     */
    @JvmField val curationTracker = CurationTrackingHandler()

    private val actionListener = MarketCurationActionListener(this)

    private val eventListener = MarketCurationEventListener(this)

    private val refreshListener = MarketCurationClickHandler(this, 2)
    private val menuListener = MarketCurationClickHandler(this, 3)
    private val pagerListener = MarketCurationProvider(this, 5)
    private val eventTracker = MarketCurationEventListener(this)

    fun getCurationTitle(): String = titleLazy.value as String

    /**
     * Returns the same instance on every call once it is created.
     */
    fun getViewModel(): CurationViewModel {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set from the binding before any view below is configured.
        setContentView(binding.root)
        applyInsets(binding.root)

        getViewModel().apply {
            // viewModelScope jobs run until the view model is cleared, not until the activity is
            // destroyed.
            viewModelScope.launch(block = PaginationLoadJob(this, null, 1))

            loadingState.value.k(LoadingState.INSTANCE)

            viewModelScope.launch(block = CoroutineTask(this, null, 16))
        }

        binding.toolbar.apply {
            setScreenPath(MarketCurationProvider(this@MarketCurationActivity, 3))
            setCoroutineScope(lifecycleScope)
            setMenuState(MenuState(R.menu.menu_product_default, bottomListener, null, 4))
            setNavigationState(NavigationState(this@MarketCurationActivity, null, null, 6))
        }

        binding.floatingView.setOnClickListener(MarketCurationClickListener(this, 1))
        binding.floatingView.setCoroutineScope(lifecycleScope)
        binding.recyclerView.apply {
            // onResume casts this to LinearLayoutManager, so any manager set here has to be one.
            layoutManager = SmoothWithOffsetLinearLayoutManager(context, 6, 0)
            val curationAdapter =
                MarketCurationAdapter(
                    this,
                    pathLiveData.value as String,
                    lifecycleScope,
                    curationTracker,
                    clickHandler,
                    tracker,
                    eventListener,
                    refreshListener,
                    menuListener,
                    actionListener,
                )
            // Set before the adapter is attached, so load-more calls from its helper go to
            // eventListener.
            curationAdapter.getHelper().loadMoreListener = eventListener
            this@MarketCurationActivity.adapter = curationAdapter
            // Inside apply, a bare adapter means the RecyclerView's own property, which is why the
            // activity field above needs the qualified this.
            adapter = curationAdapter
            // The default gap between rows is 8dp in grey_f5f5fa.
            val decoration = GapItemDecorationV2(this, 0, dpToPx(8), R.color.grey_f5f5fa)
            decoration.setGapItem(-5, GapItem(dpToPx(55), R.color.grey_f5f5fa, 1))
            // These three section types get a zero-height transparent gap so that their rows sit
            // flush.
            decoration.setGapItemByType(MarketSectionType.CURATION_ITEMS_GROUP, GapItem(0, R.color.transparent, 1))
            decoration.setGapItemByType(MarketSectionType.CURATION_ITEMS, GapItem(0, R.color.transparent, 1))
            decoration.setGapItemByType(MarketSectionType.NO_MATCH_CONDITION, GapItem(0, R.color.transparent, 1))
            addItemDecoration(decoration)
            // RecyclerView calls scroll listeners in the order they were added, so this order
            // holds on each scroll event.
            addOnScrollListener(scrollListenerTwo)
            addOnScrollListener(scrollListener)
            addOnScrollListener(cartLazy.value as ProductListScrollListener)
            addOnScrollListener(goToBuyLazy.value as MarketCurationScrollListener)
        }
        binding.curationTabs.setListener(subscribeLazy.value as CurationTabCallback)
        binding.scrollTopButton.setOnClickListener(MarketCurationClickListener(this, 2))
        binding.errorView.setOnActionClickListener(MarketCurationProvider(this, 4))
        // The state layout uses errorView as its retry view, and the retry action is set on the
        // line above.
        binding.stateLayout.setErrorRetryView(binding.errorView)

        // Each observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started, and LiveData hands it the latest value set before it subscribed.
        getViewModel().apply {
            loadingState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 0),
            )
            // The product part's own state (reloading after a sort or filter change).
            errorState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 0),
            )
            productListUpdate.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 1),
            )
            titleLiveData.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 2),
            )
            barState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 3),
            )
            scrollState.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 4),
            )
            curationItemGroupRange.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 5),
            )
            tabState.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 6),
            )
            filterState.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 7),
            )
            refreshState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 8),
            )
            goToBuyState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 9),
            )
            title.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 10),
            )
            linkState.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 11),
            )
            headerState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 12),
            )
            shareMessageState.value.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 13),
            )
            messageState.observe(
                this@MarketCurationActivity,
                CurationObserver(this@MarketCurationActivity, 14),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Emptied so rows still on screen after returning count as viewed again; for example, with
        // rows 2 to 5 visible, indices 2, 3, 4 and 5 are each passed to trackCouponSectionViewed.
        curationTracker.trackedEvents.clear()
        (binding.recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
            layoutManager.findFirstVisibleItemPosition().let { first ->
                for (i in first..layoutManager.findLastVisibleItemPosition()) {
                    (binding.recyclerView.adapter as MarketCurationAdapter).trackCouponSectionViewed(i)
                }
            }
        }
        // Called on every resume, after the visible rows have been passed on.
        getViewModel().checkLoadMore()
    }

    companion object {
        /** The delegated properties of this screen, as the Java callers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(MarketCurationActivity::binding, MarketCurationActivity::isFilterBarVisible)

        /**
         * Reads the tracking item extra from the launching intent; returns null when the intent
         * has none under that key.
         */
        @JvmStatic
        fun MarketCurationActivity.getTrackingItem(): AlgoliaTrackingItem? {
            // API 33 added the class-typed getParcelableExtra; older versions use the untyped one,
            // which is deprecated from 33 on.
            if (Build.VERSION.SDK_INT >= 33) {
                return getIntent().getParcelableExtra("key_algolia_tracking_item", AlgoliaTrackingItem::class.java)
            } else {
                return getIntent().getParcelableExtra("key_algolia_tracking_item")
            }
        }
    }
}
