/*
 * Shows featured products in a view pager whose pages come from a tab list loaded through
 * FeaturedProductsTabsViewModel. Each start resets the error state and launches the load. The
 * TabFeaturedProductsObserver instances attached in onViewCreated react to the error state, the
 * tab list and a one-shot tab index: they toggle the loading and retry views, fill the pager
 * adapter and the tabs field, and build autoScroller. Each resume reports the current tab's screen
 * path, which does nothing until tabs is filled.
 */
package featuredproducts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.cart.events.FilePath
import app.event.EventFlows
import app.fetch.EmptyPayload
import app.fetch.LayoutFragment
import app.actions2.SuspendTaskRunner
import app.databinding.FeaturedProductsFragmentBinding
import app.fetch.ResultBase
import app.history.ScreenPathProvider
import app.viewbinding.bindViewBindingFragment
import kotlinx.coroutines.launch
import qa.discuss.ObserverDelegate
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsTab
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KProperty

/**
 * reportScreenPath casts parentFragment, so this fragment must be hosted by a
 * TabFeaturedProductsFragment2.
 */
class FeaturedProductsFragment : LayoutFragment() {

    override val layoutId = R.layout.featured_products_fragment
    val binding by bindViewBindingFragment(FeaturedProductsFragmentBinder.INSTANCE as (View) -> FeaturedProductsFragmentBinding)
    /**
     * Set by the tabs observer when there are two or more tabs, and cleared for fewer tabs and
     * when the view is destroyed.
     */
    var autoScroller: TabLayoutMediator? = null
    /**
     * Mirrors the last tab list delivered by the tabs observer; reportScreenPath indexes it with
     * the pager's current item, so it must stay in step with the adapter.
     */
    var tabs: List<FeaturedProductsTab> = emptyList()
    /**
     * Created once per fragment instance and registered again on each new pager in onViewCreated.
     */
    val pageChangeListener = TabPageChangeListener(this)
    val viewModel by viewModels<FeaturedProductsTabsViewModel>(factoryProducer = FactoryProvider(0) as () -> ViewModelProvider.Factory)

    override fun onStart() {
        super.onStart()
        loadTabs()
    }

    // Resetting to EmptyPayload before each load makes every start show the loading view and
    // hide retry; kind 14 reads the tab list.
    fun loadTabs() {
        val tabsViewModel = viewModel
        (tabsViewModel.errorState.value as i0_2<ResultBase>).k(EmptyPayload)
        tabsViewModel.viewModelScope.launch(block = SuspendTaskRunner(tabsViewModel, null, 14))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.run {
            // Swiping is off, so pages change only through the tab layout or through
            // setCurrentItem from the tab index observer.
            isUserInputEnabled = false
            adapter = FeaturedProductsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
                // Starts with no pages; the tabs observer fills this list and calls
                // notifyDataSetChanged.
                tabs = emptyList<String>()
            }
            registerOnPageChangeCallback(pageChangeListener)
        }

        binding.errorRetryView.setOnActionClickListener(object : wd.a_2<Unit> {
            override fun a() = loadTabs()
        })

        (viewModel.errorState.value as i0_2<Any?>).observe(viewLifecycleOwner, ObserverDelegate(TabFeaturedProductsObserver(this, 0), 7))
        (viewModel.tabs.value as i0_2<Any?>).observe(viewLifecycleOwner, ObserverDelegate(TabFeaturedProductsObserver(this, 1), 7))
        (viewModel.tabIndex.value as i0_2<Any?>).observe(viewLifecycleOwner, ObserverDelegate(TabFeaturedProductsObserver(this, 2), 7))
    }

    override fun onResume() {
        super.onResume()
        reportScreenPath()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        autoScroller?.detach()
        autoScroller = null
    }

    fun reportScreenPath() {
        if (tabs.isEmpty()) {
            return
        }
        ("/featured-products/" + tabs[binding.viewPager.currentItem].key).also { path ->
            EventFlows.post(FilePath(path))
            (parentFragment as TabFeaturedProductsFragment2).binding.toolbar.setScreenPath(ScreenPathProvider(3, path))
        }
    }

    companion object {
        /** The binding's delegated property, as the retry kind of BrandPageSupplier reads it. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(FeaturedProductsFragment::binding)
    }
}
