/*
 * Shows the explore screen as a tab pager whose pages come from explore panels loaded in the
 * background. On the first onViewCreated it wires the pager, adapter and tab listener, then runs
 * ExplorePanelUseCase on the IO dispatcher. On success the panels are filtered and handed to the
 * adapter. On failure ErrorHandler takes over and can call showError to reveal the network-error
 * layout with its reload button. The inflated view is cached in rootView, and the initialized flag
 * stops setup from running again when the view is recreated.
 */
package tw.com.norsatix.norsatix.blog.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melnykov.fab.FloatingActionButton

import de.greenrobot.event.EventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.category.CategoryEvent
import tw.com.norsatix.norsatix.blog.domain.ExplorePanelUseCase
import tw.com.norsatix.norsatix.blog.model.ExplorePanel
import tw.com.norsatix.norsatix.ec.view.GroupBuyTabPager
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.errorpage.ErrorDisplay
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.view.CustomRippleTextView

class TabExploreFragment : NewBaseFragment(), ErrorDisplay {

    /**
     * Inflated once and kept after the view is destroyed, so the same widgets, listeners and
     * loaded tabs are shown again when the fragment returns.
     */
    private var rootView: View? = null
    private lateinit var adapter: ExplorePagerAdapter
    private var panels: List<ExplorePanel>? = null
    private var floatingButton: FloatingActionButton? = null
    /**
     * Set at the end of the first setup pass; because rootView is reused, that pass's listeners
     * stay attached to the views shown later.
     */
    private var initialized = false

    override fun provideLayoutId() = R.layout.fragment_tab_explore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }

        // The view is reused, so detach it from its previous parent first
        val parent = rootView?.parent

        if (parent != null && (parent is ViewGroup)) {
            (parent as ViewGroup).removeView(rootView)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Events arrive only between onStart and onStop; removing the sticky copy keeps EventBus from
     * delivering the same event again on the next register call.
     */
    fun onEvent(event: CategoryEvent) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen("QA Explore Page")
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized) {
            setupTabPager()

            requireView().findViewById<RainbowProgressBar2>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_LOADING).visibility = View.GONE

            loadExplorePanelData()

            // The reload button sits in the network-error layout that showError reveals; each tap
            // shows a toast and restarts the whole panel load.
            requireView().findViewById<CustomRippleTextView>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_RELOAD).setOnClickListener({
                Toast.makeText(context, R.string.re_connecting_plz_wait, Toast.LENGTH_SHORT).show()
                loadExplorePanelData()
            })

            initialized = true

            floatingButton?.setOnClickListener({ adapter.onFabClick() })
        }
    }

    private fun setupTabPager() {
        requireView().findViewById<GroupBuyTabPager>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_VIEW_PAGER).setSwipeEnabled(false)
        // The child fragment manager makes the page fragments children of this fragment, so they
        // follow its lifecycle.
        adapter = ExplorePagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_VIEW_PAGER).adapter = adapter
        if (floatingButton != null) {
            adapter.setFloatingButton(floatingButton!!)
        }

        requireView().findViewById<TabLayout>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_TAB_LAYOUT).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The button is visible only on the second tab (position 1) and only when the
                // adapter agrees; any other tab or a null tab gets INVISIBLE, which keeps its
                // layout space.
                floatingButton?.setVisibility(if (tab?.position == 1 && adapter.shouldShowFab()) View.VISIBLE else View.INVISIBLE)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Shows the spinner and hides any earlier error before each request, so a reload starts from a
     * clean screen.
     */
    private fun loadExplorePanelData() {
        requireView().findViewById<RainbowProgressBar2>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_LOADING).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_NETWORK_ERROR).visibility = View.GONE

        // lifecycleScope runs on the main thread and is cancelled when the fragment is destroyed;
        // only the use case call moves to IO, and the fold branches run back on the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                ExplorePanelUseCase().executeForResult(UseCase.NoParams)
            }.fold({
                // Failure branch: the spinner and error layout are hidden, then ErrorHandler
                // decides what to show, which can mean calling showError here. showError uses
                // requireView, which throws if the view is gone when the result arrives; the catch
                // logs that instead of crashing.
                try {
                    view?.findViewById<RainbowProgressBar2>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_LOADING)?.let{
                        it.visibility = View.GONE
                    }
                    view?.findViewById<ConstraintLayout>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_NETWORK_ERROR)?.let{
                        it.visibility = View.GONE
                    }
                    ErrorHandler.handle(this@TabExploreFragment, it)
                } catch(e: Exception) {
                    Logger.logError("TabExploreFragment ${e.message}", "TabExploreFragment.loadExplorePanelData()", e)
                }
            }, {
                // Success branch: panels of type "category" are dropped, so panels typed article,
                // category and video leave two.
                panels = it.filter { it.type != "category" }
                view?.findViewById<RainbowProgressBar2>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_LOADING)?.let{
                    it.visibility = View.GONE
                }
                setupTabs()
            })
        }
    }

    /**
     * Links the tab strip to the pager so the tabs follow the adapter's pages, then gives the
     * adapter the filtered panels; rootView is used because it stays set even when view is null.
     */
    private fun setupTabs() {
        rootView?.let { root ->
            root.findViewById<TabLayout>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_TAB_LAYOUT).setupWithViewPager(root.findViewById<GroupBuyTabPager>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_VIEW_PAGER))
        }
        adapter.setPanels(panels)
    }

    fun getFloatingButton(): FloatingActionButton? {
        return floatingButton
    }

    /**
     * Only the message is displayed; the error layout becomes visible and offers the reload button
     * wired in onViewCreated.
     */
    override fun showError(title: String?, message: String?, isServerReport: Boolean, requestId: Int) {
        requireView().findViewById<TextView>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_ERROR_MESSAGE).text = message
        requireView().findViewById<ConstraintLayout>(ViewIds.LAYOUT_TAB_EXPLORE_FRAGMENT_NETWORK_ERROR).visibility = View.VISIBLE
    }
}
