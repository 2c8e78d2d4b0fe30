/*
 * Runs a group buy screen. onCreate lays the window out edge to edge and wires the toolbar, a list
 * backed by GroupBuyTypeBAdapter, the tab row, the action view and the error view. It then clears
 * the view model's page data, marks it loading and launches its load coroutines. Results come back
 * through LiveData, each observed by a GroupbuyInfoTypeBObserver built with this activity and an
 * index. Several lazies and handlers are likewise built from GroupbuyLazyFactory or
 * GroupbuyActionListener with an index, and the adapter and layout manager exist only once
 * onCreate has set them.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.OwnerScrollListener
import app.activityresult.PaymentEvent
import app.binding.viewBinding
import app.coroutine.ViewModelTask
import app.dispatch.MultiTypeHandler
import app.fetch.BaseActivity
import app.fetch.LoadingState
import app.groupbuy.FirstVisibleItemPositionDelegate
import app.groupbuy.GroupBuyTypeBAdapter
import app.groupbuy.GroupbuyActionHandler as GroupbuyActionListener
import app.groupbuy.GroupbuyCallback
import app.groupbuy.GroupbuyInfoContract
import app.groupbuy.GroupbuyInfoTypeBObserver
import app.groupbuy.GroupbuyLazyFactory
import app.groupbuy.TabLayoutVisibleDelegate
import app.input.WindowInsetsHandler as InsetsListener
import app.input.MultiRouter
import app.product.GroupBuyViewModel
import groupbuy.GroupBuyLoader as ReloadTask
import app.actions.LinkRouter
import app.search.ui.MenuState
import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import tracking.TrackingItem2
import androidx.core.view.WindowCompat as WindowUtils
import app.util2.makeVisible as show
import g9.ActivityBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.market.GroupBuyProduct
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB
import tw.com.norsatix.norsatix.databinding.GroupBuyInfoActivityBinding
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager

class GroupbuyInfoTypeBActivity : BaseActivity(), GroupbuyInfoContract {
    var job: Job? = null
    /** The loading dialog shown while the page reloads; null when none is up. */
    var loadingDialog: AlertDialog? = null
    var lastScrollY = 0
    var pendingEvent: PaymentEvent? = null
    lateinit var adapter: GroupBuyTypeBAdapter
    /**
     * Null until the page data arrives; while null, openGalleryItem does nothing.
     */
    var groupProds: GroupProdsTypeB? = null
    /** Whether the loaded group buy is open; set with groupProds when the page loads. */
    var isActive = false
    var reloadRequested = false

    // The initializers are picked by index in GroupbuyLazyFactory.
    val groupBuyIdLazy: Lazy<Any?> = lazy(GroupbuyLazyFactory(this, 4))
    /**
     * Each lazy runs its factory once, on the first read of value, and then returns the cached
     * result; lazy without a mode is synchronized.
     */
    val sourceLazy: Lazy<Any?> = lazy(GroupbuyLazyFactory(this, 5))
    val trackingItemLazy: Lazy<Any?> = lazy(GroupbuyLazyFactory(this, 6))
    val pageTitleLazy: Lazy<Any?> = lazy(GroupbuyLazyFactory(this, 7))
    /**
     * Built on first access through the factory from index 8, which must be a
     * ViewModelProvider.Factory or the cast throws; the instance is kept in the activity's
     * ViewModelStore, so it survives recreation.
     */
    val viewModel: GroupBuyViewModel by viewModels {
        GroupbuyLazyFactory(this, 8).invoke() as ViewModelProvider.Factory
    }
    val binding by viewBinding(GroupBuyInfoActivityBinding::inflate)
    val selectedIndex = -1
    val groupBuyProductTitleLazy: Lazy<Any?> = lazy(GroupbuyLazyFactory(this, 9))
    var firstLoad: Boolean = true
    var path: String = ""
    // Read by SuspendBlock kind 4 after the page fades in; nothing sets them yet.
    var autoPlay = false
    lateinit var player: android.media.MediaPlayer

    /**
     * Given to the toolbar as its menu handler in onCreate.
     */
    val productActionHandler = GroupbuyActionListener(this, 3)

    val reloadHandler = GroupbuyActionListener(this, 0)

    var firstVisibleItemPosition: Int by FirstVisibleItemPositionDelegate(this)

    /** The delegate of isTabLayoutVisible, which the list's scroll listener sets through. */
    val stickyState = TabLayoutVisibleDelegate(this)

    /**
     * Reads and writes go through the stickyState object itself, so whoever holds that field works
     * on the same state as this property.
     */
    var isTabLayoutVisible: Boolean by stickyState

    val viewStateObserverLazy: Lazy<Any?> = lazy(GroupbuyLazyFactory(this, 0))

    /**
     * Set as the tab layout's listener in onCreate; the action view gets its own, separate
     * GroupbuyCallback instance.
     */
    val groupbuyCallback = GroupbuyCallback(this)

    /**
     * This and multiTypeHandler are passed to the adapter in onCreate.
     */
    val multiRouter = MultiRouter(7, this)

    val multiTypeHandler = MultiTypeHandler(7, this)

    /**
     * Each call builds a new GroupbuyLazyFactory with index 1 and invokes it; the adapter receives
     * this lambda.
     */
    val openBoxHandler: () -> Unit = { GroupbuyLazyFactory(this, 1).invoke() }

    /**
     * This and seeMoreHandler are cast to function types when the adapter is built, so each must
     * implement that type or onCreate throws ClassCastException.
     */
    val heartbeatHandler = GroupbuyActionListener(this, 1)

    val seeMoreHandler = GroupbuyActionListener(this, 2)

    /**
     * The lazy runs only once, but the getter casts on every read and throws if the value is null
     * or not a String. Unless something reads it earlier, the first read comes when the adapter is
     * built in onCreate.
     */
    val groupBuyId: String
        get() = groupBuyIdLazy.value as String

    val pageTitle: String
        get() = pageTitleLazy.value as String
    /** The screen path the toolbar is given (setScreenPath), as the trackers read it. */
    val pagePath: String
        get() = pageTitle

    /**
     * Passes the adapter's tab row position, with the toolbar's height as the offset; the cast
     * relies on the layout manager set in onCreate, and adapter must already be initialized.
     */
    fun scrollToSelectedTab() {
        (binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager)
            .smoothScrollToPositionWithOffset(adapter.tabLayoutIndex, binding.toolbar.height)
    }

    /**
     * Keeps the sticky tab row in step with the list: it selects the adapter's current tab and
     * brings the list's tab row, with the selected tab's section, up under the toolbar.
     */
    fun updateHeaderState() {
        val tabLayout = binding.tabLayout
        // Cleared before select(), so the flag is false while the tab layout handles this
        // selection.
        tabLayout.selectedByUser = false
        // indexOf gives -1 when the adapter's selected tab is not in tabs. The safe call skips
        // select() only when getTabAt yields null, and the scroll below runs either way.
        tabLayout.getTabAt(tabLayout.tabs.indexOf(adapter.selectedTab))?.select()
        scrollToSelectedTab()
    }

    fun openGalleryItem(index: Int, view: View?, anchorKeyEnabled: Boolean) {
        // Does nothing while groupProds is null. endDate is passed times 1000, so 1,700,000,000
        // becomes 1,700,000,000,000. The index is passed both as the Int and as its decimal
        // string, for example 3 and "3".
        groupProds?.let {
            LinkRouter.openGroupBuyGallery(
                this,
                groupBuyId,
                path,
                index,
                it.detail.endDate * 1000,
                true,
                anchorKeyEnabled,
                trackingItemLazy.value as TrackingItem2?,
                index.toString(),
                view
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout draw behind a transparent status bar. With decor fitting off, the window
        // no longer pads content for the system bars, and the insets listener on the root view
        // takes that over.
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            WindowUtils.setDecorFitsSystemWindows(this, false)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(10, this))
        ActivityBinder.bind(this, binding)
        // Observers added here still receive ON_CREATE and every later event, because the
        // lifecycle brings a new observer up to its current state.
        lifecycle.addObserver(viewModel.pageTracker)
        lifecycle.addObserver(binding.marqueeView)

        with(binding.toolbar) {
            // The this@GroupbuyInfoTypeBActivity label is needed because, inside
            // with(binding.toolbar), plain this is the toolbar.
            setScreenPath(GroupbuyLazyFactory(this@GroupbuyInfoTypeBActivity, 2))
            setCoroutineScope(lifecycleScope)
            setBackgroundColor(Color.TRANSPARENT)
            setNavigationState(NavigationState(this@GroupbuyInfoTypeBActivity, NavigationIcon.BACK_SHADOW))
            setMenuState(MenuState(R.menu.menu_product_default_shadow, productActionHandler))
        }

        // Starts fully transparent while still laid out; nothing in this method raises its alpha.
        binding.marqueeView.alpha = 0f
        binding.recyclerView.let {
            // The lateinit adapter is set only here, so reading it earlier throws
            // UninitializedPropertyAccessException. Building it also reads groupBuyId, which
            // forces that lazy.
            adapter = GroupBuyTypeBAdapter(
                this,
                it,
                groupBuyId,
                this,
                lifecycleScope,
                multiTypeHandler,
                multiRouter,
                openBoxHandler,
                heartbeatHandler as (GroupBuyProduct) -> Unit,
                seeMoreHandler as (String) -> Unit
            )
            // Must stay a SmoothWithOffsetLinearLayoutManager, since scrollToSelectedTab casts to
            // it.
            it.layoutManager = SmoothWithOffsetLinearLayoutManager(it.context)
            it.adapter = adapter
            it.addOnScrollListener(OwnerScrollListener(1, this))
        }

        with(binding.tabLayout) {
            setTabSelectedListener(groupbuyCallback)
        }

        with(binding.actionView) {
            show()
            setClickListener(GroupbuyCallback(this@GroupbuyInfoTypeBActivity))
        }

        binding.errorView.setOnActionClickListener(GroupbuyLazyFactory(this, 3))

        // Hands errorView, whose retry action was just set, to the state view.
        binding.stateView.setErrorRetryView(binding.errorView)
        viewModel.apply {
            // viewModelScope lives as long as the view model, not the activity. This coroutine is
            // therefore not cancelled when the activity is recreated, and each onCreate launches
            // another one.
            viewModelScope.launch(block = ViewModelTask(this, null, 28))
        }
        // The cached page data is cleared and LoadingState is set before the reload starts, so the
        // groupBuyLiveData observer registered below never receives an earlier page's data.
        // Setting value directly must happen on the main thread.
        viewModel.apply {
            groupBuyProds = null
            itemList = null
            personalizeInfo = null
            groupBuyLiveData.value = LoadingState.INSTANCE
            viewModelScope.launch(block = ReloadTask(this, false, null))
        }

        // The second argument picks the handler inside GroupbuyInfoTypeBObserver. The indices are not
        // in registration order, so each one must stay paired with its LiveData. With the activity
        // as owner, updates arrive only while it is started and stop on destroy.
        viewModel.groupBuyLiveData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                0
            )
        )

        viewModel.groupBuyPersonalizeData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                1
            )
        )

        viewModel.groupBuyItemsData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                2
            )
        )

        viewModel.heartbeatData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                3
            )
        )

        viewModel.buyNowData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                4
            )
        )

        viewModel.addSubscribeData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                5
            )
        )

        viewModel.openSelectProductData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                16
            )
        )

        viewModel.subscribeData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                21
            )
        )

        viewModel.shareData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                18
            )
        )

        viewModel.buttonStatusData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                6
            )
        )

        viewModel.saveItemData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                7
            )
        )

        viewModel.isGroupContainsData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                8
            )
        )

        viewModel.stockData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                10
            )
        )

        viewModel.couponData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                20
            )
        )

        viewModel.timerData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                13
            )
        )

        viewModel.messageData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                14
            )
        )

        viewModel.firstLoadData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                23
            )
        )

        viewModel.reloadData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                24
            )
        )

        viewModel.itemListData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                9
            )
        )


        viewModel.errorData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                11
            )
        )

        viewModel.loadingData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                19
            )
        )

        viewModel.linkEvent.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                12
            )
        )

        viewModel.deleteSubscribeData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                22
            )
        )

        viewModel.personalizeData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                14
            )
        )

        viewModel.loginRequestData.observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                15
            )
        )

        // The observer attaches to the object eventData holds at this moment, not to eventData
        // itself. If eventData later holds another object, this observer stays on the old one.
        @Suppress("UNCHECKED_CAST")
        (viewModel.eventData.value as i0_2<Any?>).observe(
            this,
            GroupbuyInfoTypeBObserver(
                this,
                17
            )
        )

        // The go-to-buy button's tap opens the product selection panel (event 16 above).
        @Suppress("UNCHECKED_CAST")
        (viewModel.goToBuyEvent.value as i0_2<Any?>).observe(this) {
            // The panel opens only when the value is non-null and take() returns non-null;
            // otherwise the event is ignored.
            if ((it as app.queue.OneShotValue<*>?)?.take() != null) viewModel.notifyOpenSelectProduct()
        }

    }

    /**
     * Activity.onNewIntent does not replace getIntent(), so getTrackingItem and the already cached
     * lazies keep reading the first intent. Nothing here reloads the page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Close the product selection panel left open from the previous intent.
        val fragment = supportFragmentManager.findFragmentByTag("GroupBuySelectProductTypeBPanelFragment")
        // Only a fragment added under exactly this tag is found; null means no such panel is
        // attached.
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            // commit() schedules the removal to run later on the main thread, not at once.
            transaction.commit()
        }
    }

    companion object {
        /** The delegated properties of this screen, as the Java callers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            GroupbuyInfoTypeBActivity::binding,
            GroupbuyInfoTypeBActivity::firstVisibleItemPosition,
            GroupbuyInfoTypeBActivity::isTabLayoutVisible,
        )

        /**
         * Returns null when the extra is absent. API 33 and later use the typed overload; earlier
         * versions use the untyped one, whose result is taken as TrackingItem2?.
         */
        @JvmStatic
        fun getTrackingItem(activity: GroupbuyInfoTypeBActivity): TrackingItem2? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.intent.getParcelableExtra("key_algolia_tracking_item", TrackingItem2::class.java)
            } else {
                activity.intent.getParcelableExtra("key_algolia_tracking_item")
            }
    }
}
