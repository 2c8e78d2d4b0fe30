/*
 * Hosts the shopping tab: a toolbar, a tab strip bound to a ViewPager2, a shimmer loader and an
 * error/retry view, all driven by a lazily obtained NotificationViewModel. onViewCreated wires the
 * listeners, installs an adapter with no paths, calls refresh and subscribes three
 * TabStateObserver kinds to the view model's event, item and notification live data. The item
 * observer later fills the adapter paths and attaches tabMediator. On each resume the current page
 * path is pushed to the toolbar and EventFlows, and the loaded flag decides whether notifications
 * are fetched again.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import app.actions.CouponOverlayController
import app.actions2.ActionDispatcher
import app.callback.ViewModelAccessor
import app.cart.events.FilePath
import app.coroutines.DependencyFactory
import app.event.EventFlows
import app.fetch.BaseActivity
import app.fetch.LayoutFragment
import app.history.ScreenPathProvider
import qa.discuss.ObserverDelegate
import app.search.ui.MenuState
import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import app.ui2.CommonUtils
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.databinding.FragmentTabShoppingBinding

class TabShoppingFragment : LayoutFragment() {

    override val layoutId = tw.com.norsatix.norsatix.R.layout.fragment_tab_shopping
    val binding: FragmentTabShoppingBinding by
        CommonUtils.bindViewBindingFragment(
            this, ShoppingTabBindingFactory.INSTANCE as wd.l<View, FragmentTabShoppingBinding>
        )
    /**
     * The store and creation extras both come from one ownerLazy, and LazyThreadSafetyMode.NONE
     * leaves it unsynchronized, so it should be resolved from a single thread.
     */
    val viewModelLazy: ViewModelLazy<NotificationViewModel> = run {
        val factory = DependencyFactory(11)
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            ShoppingTabProvider(1, ShoppingTabProvider(0, this))
        )
        ViewModelLazy(
            NotificationViewModel::class,
            ViewModelAccessor(
                ownerLazy,
                26
            ) as () -> ViewModelStore,
            factory as () -> ViewModelProvider.Factory,
            ViewModelAccessor(
                ownerLazy,
                27
            ) as () -> CreationExtras
        )
    }
    /**
     * This is built on first access to value; onViewCreated registers it as a lifecycle observer,
     * and TabStateObserver's last branch calls showNotification on it.
     */
    @JvmField
    val couponStateLazy: Lazy<CouponOverlayController> =
        lazy(ShoppingTabAction(this, 1) as () -> CouponOverlayController)
    val onRetry = ShoppingTabAction(this, 2)
    val scrollListener = TabScrollListener(this)
    val tabSelectListener = ActionDispatcher(12, this)
    /**
     * This stays null until the first item list arrives; each later list detaches the old mediator
     * before a new one replaces it.
     */
    var tabMediator: TabLayoutMediator? = null
    val pageChangeCallback = ShoppingPageChangeListener(this)

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenViewed(
            "TabShoppingFragment",
            null
        )
        sendScreenView()
        val vm = viewModel
        // loaded is cleared before launching kind 0 because ShoppingCoroutine returns before the
        // mission fetch while it is still true.
        if (!vm.loaded) return
        vm.loaded = false
        vm.viewModelScope.launch { ShoppingCoroutine(vm, 0).run() }
    }

    override fun onStart() {
        super.onStart()
        val shimmer = binding.shimmerLoadingView
        // The shimmer is restarted only when it was shimmering, mirroring onStop, so a finished
        // load stays still.
        if (shimmer.shimmering) {
            shimmer.shimmerLayout.startShimmer()
        }
    }

    override fun onStop() {
        val shimmer = binding.shimmerLoadingView
        if (shimmer.shimmering) {
            shimmer.shimmerLayout.stopShimmer()
        }
        // The shimmer is stopped before super.onStop runs.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers follow the view lifecycle, not the fragment's, so they track each view
        // that is recreated.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.pendingState)
        viewLifecycleOwner.lifecycle.addObserver(
            couponStateLazy.value
        )
        binding.toolbar.apply {
            setCoroutineScope(lifecycleOwner)
            setMenuState(
                MenuState(
                    tw.com.norsatix.norsatix.R.menu.menu_shopping_home, null, null, 6
                )
            )
            setNavigationState(
                NavigationState(
                    requireActivity() as BaseActivity,
                    NavigationIcon.DRAWER,
                    onRetry
                )
            )
        }
        binding.tabLayout.setOnScrollChangeListener(scrollListener)
        binding.viewPager.apply {
            // Swiping is off, so pages change only through tab selection or setCurrentItem.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            adapter = ShoppingPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            ).apply {
                // Paths start empty, so getPagePath returns "" and sendScreenView does nothing
                // until the item observer fills them.
                paths = emptyList<String>()
            }
            registerOnPageChangeCallback(pageChangeCallback)
        }
        binding.errorRetryView.setOnActionClickListener(
            ShoppingTabAction(
                this,
                0
            )
        )
        viewModel.refresh()
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            ObserverDelegate(
                TabStateObserver(this, 0), 7
            )
        )
        viewModel.itemsLiveData.observe(
            viewLifecycleOwner,
            ObserverDelegate(
                TabStateObserver(this, 1), 7
            )
        )
        viewModel.notificationLiveData.observe(
            viewLifecycleOwner,
            ObserverDelegate(
                TabStateObserver(this, 2), 7
            )
        )
    }

    /**
     * This builds a path from the current page, for example paths ["mall", "event"] with
     * currentItem 1 gives "/event".
     */
    fun getPagePath(): String {
        val adapter = binding.viewPager.adapter as ShoppingPagerAdapter
        val paths = adapter.paths as List<*>
        if (paths.isEmpty()) return ""
        return "/${
            paths[binding.viewPager.currentItem]
        }"
    }

    val viewModel: NotificationViewModel
        get() = viewModelLazy.value

    fun sendScreenView() {
        val path = getPagePath()
        // An empty path means no pages are loaded yet, so neither the toolbar nor EventFlows is
        // updated.
        if (path.isEmpty()) return
        binding.toolbar.setScreenPath(
            ScreenPathProvider(
                2,
                path
            )
        )
        EventFlows.post(
            FilePath(path)
        )
    }

    companion object {
        /** The delegated properties of this screen, as the Java callers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(TabShoppingFragment::binding)
    }
}
