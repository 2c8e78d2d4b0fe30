package tw.com.norsatix.norsatix.ec.market_curation

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import tracking.TrackingItem2 as AlgoliaTrackingItem
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.fetch.BaseActivity
import base.ImpressionObserver
import app.fetch.LoadingState
import callbacks.ActivityAction
import common.ActivityCallback
import common.FilterBarVisibleProperty
import app.curation.BottomBarScrollListener
import app.curation.CurationObserver
import curation.CurationSelection
import curation.CurationState
import app.curation.MarketCurationActionListener
import app.curation.MarketCurationClickHandler
import app.curation.MarketCurationClickListener
import app.curation.MarketCurationEventListener
import app.curation.MarketCurationProvider
import app.curation.MarketCurationSupplier
import app.curation.MarketSectionType
import app.curation.CurationViewModel
import app.tracker.CurationTracker
import dialogs.CurationDialog
import tw.com.norsatix.norsatix.extension.dpToPx
import insets.applyInsets
import jobs.LoadJob
import kotlinx.coroutines.launch
import providers.FactorySupplier
import screen.bindContent
import shared.ViewModelJob
import app.search.ui.MenuState
import app.search.ui.NavigationState
import tracking.ImpressionTracker
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.ActivityMarketCurationBinding
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import viewbinding.viewBinding

/**
 * Curation list screen. It binds the toolbar, the list, the error and retry views and the floating
 * view. It routes each view-model event to a CurationObserver.
 */
class MarketCurationActivity : BaseActivity() {
    /**
     * Resolved on first access, not when the activity is constructed.
     */
    private val curationNameLazy = lazy(MarketCurationSupplier(this, 0))
    private val pathLazy = lazy(MarketCurationSupplier(this, 6))
    private val titleLazy = lazy(MarketCurationSupplier(this, 7))

    private val binding by viewBinding(ActivityMarketCurationBinding::inflate)

    private val factoryLazy = lazy(FactorySupplier(1))

    private val curationListener = ImpressionTracker()

    /**
     * The view model is created on the first getViewModel call, which happens in onCreate.
     */
    private val viewModelLazy =
        ViewModelLazy(
            CurationViewModel::class,
            { viewModelStore },
            { MarketCurationProvider(this, 8).a() as ViewModelProvider.Factory },
            { defaultViewModelCreationExtras },
        )

    lateinit var adapter: MarketCurationAdapter

    var dialog: CurationDialog? = null

    var curationState: CurationState? = null

    var isReady = false

    var curationSelection: CurationSelection? = null

    private var supplier: Pair<*, *>? = null

    var position = -1

    private var isFilterBarVisible: Boolean by FilterBarVisibleProperty(this)

    private val bottomListener = MarketCurationClickHandler(this, 4)
    private val scrollListener = BottomBarScrollListener(this, 0)
    private val scrollListenerTwo = BottomBarScrollListener(this, 1)

    val goToBuyLazy = lazy(MarketCurationSupplier(this, 9))
    private val cartLazy = lazy(MarketCurationSupplier(this, 1))
    private val clickHandler = MarketCurationClickHandler(this, 0)

    private val subscribeLazy = lazy(MarketCurationSupplier(this, 2))

    private val tracker = ActivityAction(25, this)

    val curationTracker = CurationTracker()

    private val actionListener = MarketCurationActionListener(this)

    private val eventListener = MarketCurationEventListener(this)

    private val refreshListener = MarketCurationClickHandler(this, 2)
    private val menuListener = MarketCurationClickHandler(this, 3)
    private val pagerListener = MarketCurationSupplier(this, 5)
    private val eventTracker = MarketCurationEventListener(this)

    /**
     * The cast throws if the supplied value is null or not a String.
     */
    fun getCurationTitle(): String = titleLazy.value as String

    fun getViewModel(): CurationViewModel {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is bound first, because every later step reads views from binding.
        bindContent(this, binding)
        applyInsets(binding.root)
        // Registered with the lifecycle so impression tracking and the floating view follow the
        // activity's start, stop and destroy.
        curationListener.observer.let { listener ->
            lifecycle.addObserver(listener as ImpressionObserver)
            lifecycle.addObserver(binding.floatingView)
        }

        getViewModel().apply {
            viewModelScope.launch(block = LoadJob(this, null, 25))

            loadingState.value.k(LoadingState.INSTANCE)

            viewModelScope.launch(block = ViewModelJob(this, null, 16))
        }

        binding.toolbar.apply {
            setScreenPath(MarketCurationSupplier(this@MarketCurationActivity, 3))
            setCoroutineScope(activityScope)
            setMenuState(MenuState(R.menu.menu_product_default, bottomListener, null, 4))
            setNavigationState(NavigationState(this@MarketCurationActivity, null, null, 6))
        }

        binding.floatingView.setOnClickListener(MarketCurationClickListener(this, 1))
        binding.recyclerView.apply {
            layoutManager = SmoothWithOffsetLinearLayoutManager(context, 6, 0)
            val curationAdapter =
                MarketCurationAdapter(
                    this,
                    curationNameLazy.value as String,
                    activityScope,
                    curationListener,
                    clickHandler,
                    tracker,
                    eventListener,
                    refreshListener,
                    menuListener,
                    eventTracker,
                )
            // The adapter is stored on the activity and also set on the RecyclerView. onResume
            // casts the RecyclerView's adapter back to MarketCurationAdapter.
            curationAdapter.getModule().listener = ActivityCallback(3, this@MarketCurationActivity)
            this@MarketCurationActivity.adapter = curationAdapter
            adapter = curationAdapter
            // Default divider is 8dp. View type -5 gets a 55dp divider. The three curation
            // sections get zero-height transparent dividers, so their rows sit flush.
            val decoration = GapItemDecorationV2(this, 0, dpToPx(8), R.color.grey_f5f5fa)
            decoration.setGapItem(-5, GapItem(dpToPx(55), R.color.grey_f5f5fa, 1))
            decoration.setGapItemByType(MarketSectionType.CURATION_ITEMS_GROUP, GapItem(0, R.color.transparent, 1))
            decoration.setGapItemByType(MarketSectionType.CURATION_ITEMS, GapItem(0, R.color.transparent, 1))
            decoration.setGapItemByType(MarketSectionType.NO_MATCH_CONDITION, GapItem(0, R.color.transparent, 1))
            addItemDecoration(decoration)
            addOnScrollListener(scrollListenerTwo)
        }
        binding.scrollTopButton.setOnClickListener(MarketCurationClickListener(this, 2))
        binding.errorView.setOnActionClickListener(MarketCurationSupplier(this, 4))
        // Lets the state layout show errorView when loading fails.
        binding.stateLayout.setErrorRetryView(binding.errorView)

        // Each observer is bound to this activity. LiveData delivers only while the activity is
        // started and drops the observer on destroy.
        getViewModel().apply {
            loadingState.value.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 3)),
            )
            httpErrorEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 4)),
            )
            currentListState().observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 5)),
            )
            headerEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 6)),
            )
            itemsEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 7)),
            )
            filterEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 8)),
            )
            shouldSubscribeCharacter.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 9)),
            )
            showAllUnreadMessageDialogEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 10)),
            )
            showPushPermissionDialogEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 11)),
            )
            viewCartBadgeEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 0)),
            )
            progressEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 16)),
            )
            goToDetailEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 1)),
            )
            checkShowFilterButtonsEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 2)),
            )
            updateBookmarkStateEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 17)),
            )
            pullRefreshCompleteEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 18)),
            )
            loadMoreFailEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 19)),
            )
            updateCanLoadMoreEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 20)),
            )
            selectionModeUpdate.observe(
                this@MarketCurationActivity,
                Observer(
                    CurationObserver(this@MarketCurationActivity, 21),
                ),
            )
            showMenuBadge.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 22)),
            )
            openLoginDialogEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 23)),
            )
            selectFilterMinPriceEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 24)),
            )
            dismissFilterEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 12)),
            )
            searchAutoCompleteWordEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 13)),
            )
            saveFilterEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 14)),
            )
            showIntArrivalEvent.observe(
                this@MarketCurationActivity,
                Observer(CurationObserver(this@MarketCurationActivity, 15)),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared so rows already on screen are tracked again each time the screen resumes.
        curationListener.trackedItems.clear()
        (binding.recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
            layoutManager.findFirstVisibleItemPosition().let { first ->
                for (i in first..layoutManager.findLastVisibleItemPosition()) {
                    (binding.recyclerView.adapter as MarketCurationAdapter).trackItemView(i)
                }
            }
        }
        // Called after the visible rows are re-tracked.
        getViewModel().onScreenResumed()
    }

    companion object {
        fun MarketCurationActivity.getTrackingItem(): AlgoliaTrackingItem? {
            // API 33 added the class-typed getParcelableExtra. Older versions use the untyped
            // overload. Both return null when the extra is absent.
            if (Build.VERSION.SDK_INT >= 33) {
                return getIntent().getParcelableExtra("key_algolia_tracking_item", AlgoliaTrackingItem::class.java)
            } else {
                return getIntent().getParcelableExtra("key_algolia_tracking_item")
            }
        }
    }
}
