/*
 * Shows the explore home feed as a RecyclerView driven by a presenter, which loads home data and
 * pages of articles and reports back through the ExploreHomeView callbacks. On the first
 * onViewCreated it builds the list, creates the presenter with a repository and this fragment, and
 * starts it. Pull-to-refresh then calls loadHomeData, and the adapter's reload listener calls
 * loadMoreArticle. The adapter turns the loading, data, error and load-more states into list
 * content. A scroll listener shows the floating button, which a host supplies, once the top item
 * has left the screen. The root view, adapter and presenter outlive view recreation, guarded by
 * the initialized flag.
 */
package tw.com.norsatix.norsatix.blog.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melnykov.fab.FloatingActionButton

import de.greenrobot.event.EventBus

import tw.com.norsatix.norsatix.GenericSwipeRefreshLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.adapter.LoadMoreAdapter
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.blog.community.CommunityEvent
import tw.com.norsatix.norsatix.blog.usecase.ExploreHomeRepository
import tw.com.norsatix.norsatix.blog.model.BlogArticle
import tw.com.norsatix.norsatix.blog.model.ExploreHomeData
import tw.com.norsatix.norsatix.connection.error.RetryAction
import tw.com.norsatix.norsatix.view.SpeedyLinearLayoutManager

class TabExploreHomeFragment : NewBaseFragment(), ExploreHomeView {

    private var rootView: View? = null
    private var floatingButton: FloatingActionButton? = null
    private var initialized = false
    /**
     * Last state seen by the scroll listener; isScrolled exposes it to callers.
     */
    private var scrolledPastFirst = false
    /**
     * Kept for the fragment's whole life and released in onDestroy rather than onDestroyView,
     * since the cached view still uses it after being reattached.
     */
    private var presenter: ExploreHomeActions? = null

    /**
     * Created on first use and given this fragment's lifecycleScope, which is cancelled when the
     * fragment is destroyed.
     */
    private val adapter: ExploreHomeAdapter by lazy {
        ExploreHomeAdapter(this@TabExploreHomeFragment.lifecycleScope)
    }

    override fun provideLayoutId() = R.layout.fragment_tab_explore_home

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

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /**
     * Passes the new provider to the adapter, then removes the sticky event so the next onStart
     * registration does not deliver it again.
     */
    fun onEvent(event: CommunityEvent) {
        adapter.updateProvider(event.provider)
        EventBus.getDefault().removeStickyEvent(event)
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
            setupRecyclerView()
            setPresenter(ExploreHomePresenter(ExploreHomeRepository(), this))
            // Loading is shown before start so the list is not blank while the first request runs.
            adapter.setLoading(true)
            // This retry asks for the next page of articles, not the whole home load.
            adapter.setReloadListener(object : LoadMoreAdapter.ReloadListener {
                override fun onReload() {
                    adapter.setLoading(true)
                    presenter?.loadMoreArticle()
                }
            })
            presenter?.start()

            initialized = true
            val genericSwipeRefreshLayout = requireView().findViewById<GenericSwipeRefreshLayout>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_SWIPE_REFRESH)
            genericSwipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The refresh spinner is stopped later, in showHomeData or onRefreshDone.
                    presenter?.loadHomeData()
                }
            })
            genericSwipeRefreshLayout.setColorSchemeResources(R.color.pink_FE868F)
            genericSwipeRefreshLayout.setOnChildScrollUpListener(null)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager: SpeedyLinearLayoutManager = SpeedyLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).itemAnimator?.changeDuration = 0L
        // With no item animator, change updates redraw in place instead of animating.
        requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).itemAnimator = null
        requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // findFirstVisibleItemPosition gives the adapter index at the top. A value of 3 after
            // scrolling down shows the button. A value of 0 at the top hides it, and so does -1
            // (RecyclerView.NO_POSITION) for an empty list.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The floating button shows once the first item has scrolled out of view
                if ((requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
                    scrolledPastFirst = true
                    floatingButton?.setVisibility(View.VISIBLE)
                } else {
                    scrolledPastFirst = false
                    floatingButton?.setVisibility(View.INVISIBLE)
                }
            }
        })
    }

    fun getFloatingButton(): FloatingActionButton? {
        return floatingButton
    }

    fun isScrolled(): Boolean {
        return scrolledPastFirst
    }

    /**
     * Until a host calls this, floatingButton is null and the scroll listener's visibility changes
     * do nothing.
     */
    fun setFloatingButton(floatingButton: FloatingActionButton?) {
        this.floatingButton = floatingButton
    }

    override fun setPresenter(presenter: ExploreHomeActions?) {
        this.presenter = presenter
    }

    /**
     * Smooth-scrolls to index 0; the scroll listener hides the button once the first item is
     * visible again.
     */
    fun scrollToTop() {
        requireView().findViewById<RecyclerView>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_LIST).smoothScrollToPosition(0)
    }

    override fun onEmpty() {
    }

    /**
     * Ends the initial or refresh load: it clears loading, marks data present, stops the
     * pull-to-refresh spinner, then hands over the data. view? is used because the result can
     * arrive after the view is destroyed.
     */
    override fun showHomeData(homeData: ExploreHomeData) {
        adapter.setLoading(false)
        adapter.setHasData(true)
        view?.findViewById<GenericSwipeRefreshLayout>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_SWIPE_REFRESH)?.let {
            it.setRefreshing(false)
        }
        adapter.setHomeData(homeData)
    }

    /**
     * A loaded page is appended after the articles the adapter already holds.
     */
    override fun showArticles(articles: List<BlogArticle>) {
        adapter.setLoading(false)
        adapter.appendArticles(articles)
    }

    /**
     * The retry offered with the error calls start again, repeating the initial load rather than
     * only the failed page.
     */
    override fun showError(e: Throwable?) {
        adapter.showError(e, object : RetryAction {
            override fun retry() {
                presenter?.start()
            }

        })
    }

    override fun onRefreshDone() {
        view?.findViewById<GenericSwipeRefreshLayout>(ViewIds.LAYOUT_TAB_EXPLORE_HOME_FRAGMENT_SWIPE_REFRESH)?.isRefreshing = false
        adapter.resetRefresh()
    }

    override fun onLoadMoreDone() {
        adapter.stopLoadMore()
    }

    /**
     * A failed page only stops the load-more indicator, the same as onLoadMoreDone.
     */
    override fun onLoadMoreFailed() {
        adapter.stopLoadMore()
    }
}
