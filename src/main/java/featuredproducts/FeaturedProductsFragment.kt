package featuredproducts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import analytics2.TrackingEvent
import app.event.EventFlows
import app.fetch.EmptyPayload
import app.fetch.LayoutFragment
import app.history.ScreenPathProvider
import app.viewbinding.bindViewBindingFragment
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsTab
import z8.n_2

/**
 * reportScreenPath casts parentFragment, so this fragment must be hosted by a
 * TabFeaturedProductsFragment2.
 */
class FeaturedProductsFragment : LayoutFragment() {

    override val layoutId = R.layout.featured_products_fragment
    val binding by bindViewBindingFragment(FeaturedProductsFragmentBindingFactory)
    var autoScroller: n_2? = null
    var tabs: List<FeaturedProductsTab> = emptyList()
    val pageChangeListener = TabPageChangeListener(this)
    val viewModel by viewModels<FeaturedProductsTabsViewModel>(factoryProducer = ViewModelFactoryProducer(0))

    override fun onStart() {
        super.onStart()
        val tabsViewModel = viewModel
        // Resetting to EmptyPayload before each load makes every start show the loading view and
        // hide retry.
        tabsViewModel.viewState.value = EmptyPayload
        tabsViewModel.viewModelScope.launch { tabsViewModel.loadTabs() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.run {
            // Swiping is off, so pages change only through code such as the tab selection
            // observer.
            isUserInputEnabled = false
            adapter = TabFeaturedProductAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
                tabs = emptyList()
            }
            registerOnPageChangeCallback(pageChangeListener)
        }

        binding.errorRetryView.setOnActionClickListener { viewModel.retry() }

        // The kind numbers pick the observer branch: 0 for state, 1 for tabs, 2 for the selected
        // position.
        viewModel.viewState.observe(viewLifecycleOwner, TabFeaturedProductsObserver(this, 0))
        viewModel.tabs.observe(viewLifecycleOwner, TabFeaturedProductsObserver(this, 1))
        viewModel.tabSelection.observe(viewLifecycleOwner, TabFeaturedProductsObserver(this, 2))
    }

    override fun onResume() {
        super.onResume()
        reportScreenPath()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroller is tied to the destroyed view. A new one is built when tabs arrive for the
        // next view.
        autoScroller?.b()
        autoScroller = null
    }

    fun reportScreenPath() {
        // Before tabs load there is no key to index, so reporting is skipped.
        if (tabs.isEmpty()) {
            return
        }
        ("/featured-products/" + tabs[binding.viewPager.currentItem].key).also { path ->
            EventFlows.post(TrackingEvent(path))
            (parentFragment as TabFeaturedProductsFragment2).binding.toolbar.setScreenPath(ScreenPathProvider(3, path))
        }
    }
}
