/*
 * Shows a pull-to-refresh list of panel content for the path passed in the fragment's arguments.
 * It uses a shimmer placeholder on the first load, an error row with retry, and a birthday-entry
 * action that needs a login. onCreate builds the adapter and a BranchPanelPresenterImp.
 * onViewCreated wires the views and then either starts a load or replays the kept result.
 * onDataLoaded and onError end a load: they stop the spinner, hide the shimmer and hand data or an
 * error to the adapter. apiResult, extras and the AdultMode value seen at load time outlive the
 * view, so a recreated view can redraw without refetching.
 */
package tw.com.norsatix.norsatix.ec.branch.panel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.GenericSwipeRefreshLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.connection.error.RetryAction
import tw.com.norsatix.norsatix.ec.view.GroupbuyProductsHorizontalRecyclerView
import tw.com.norsatix.norsatix.home.HomeApiResult
import tw.com.norsatix.norsatix.login.launcher.LoginLauncherFactory
import tw.com.norsatix.norsatix.state.AdultMode
import tw.com.norsatix.norsatix.ui.ShimmerController
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView

class BranchPanelDetailFragment : NewBaseFragment(), BranchPanelView, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Stores the path under the same key that the lazy path property reads. A fragment built
         * without it throws when path is first read in onCreate.
         */
        fun newInstance(path: String): BranchPanelDetailFragment {
            val fragment = BranchPanelDetailFragment()
            val args = Bundle()
            args.putString("shoppingBranchPath", path)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set on the first successful load and never cleared, so the shimmer only shows before the
     * first data arrives. Later refreshes show only the spinner.
     */
    private var dataLoaded: Boolean = false
    private var adapter: BranchPanelAdapter? = null
    private var presenter: BranchPanelPresenter? = null
    private var apiResult: HomeApiResult<ArrayList<ApiResponse<Any>>>? = null
    private var extras: Map<String, Map<String, String>>? = null
    private var shimmerLoader: ShimmerController? = null
    private var lastVersion: Boolean = false
    private val path by lazy { requireArguments().getString("shoppingBranchPath")!! }
    /**
     * Handed to the adapter. Its callback opens the invite screen.
     */
    private val mgmLoginLauncher = LoginLauncherFactory.createLauncher(this) {
        Navigator.toMgmInviteActivity(requireContext())
    }

    /**
     * Used by onLoginStatusChanged when the user is logged out. Its callback opens the baby info
     * screen, the same place the logged-in branch goes directly.
     */
    private val loginLaunch = LoginLauncherFactory.createLauncher(this) {
        Navigator.navigateToBabyInfo(requireContext(), true)
    }

    private fun initViews() {
        // set recyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById(R.id.recycler_view) as LockableRecyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        val swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout_of_panel_detail) as GenericSwipeRefreshLayout

        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeResources(R.color.pink_FE868F)
    }

    override fun onReachEnd() {
        adapter?.loadMore()
    }

    override fun onRefresh() {
        val swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout_of_panel_detail) as GenericSwipeRefreshLayout
        swipeRefreshLayout.isRefreshing = true
        loadData()
    }

    /**
     * Retrieve data from server
     */
    protected fun loadData() {
        // The adapter shows its loading state on every load. The shimmer is added only while no
        // data has ever been shown.
        adapter?.showLoading()
        if (!dataLoaded)
            shimmerLoader?.showShimmer()
        presenter?.start()
    }

    override fun setPresenter(presenter: BranchPanelPresenter) {
        this.presenter = presenter
    }

    override fun onDataLoaded(apiResult: HomeApiResult<ArrayList<ApiResponse<Any>>>?,
                              extras: Map<String, Map<String, String>>?) {
        val swipeLayout = view?.findViewById<GenericSwipeRefreshLayout>(R.id.swipe_refresh_layout_of_panel_detail)
        swipeLayout?.isRefreshing = false
        // Records which AdultMode value this data was built under, so onResume can detect a later
        // change.
        lastVersion = AdultMode.enabled
        dataLoaded = true

        shimmerLoader?.hideShimmer()
        this.apiResult = apiResult
        this.extras = extras
        this.adapter?.setData(apiResult)
        this.adapter?.setExtras(extras)
    }

    override fun onError(e: Throwable?) {
        val swipeLayout = view?.findViewById<GenericSwipeRefreshLayout>(R.id.swipe_refresh_layout_of_panel_detail)
        swipeLayout?.isRefreshing = false

        shimmerLoader?.hideShimmer()
        adapter?.showError(e, object : RetryAction {
            override fun retry() {
                loadData()
            }
        })
    }

    override fun provideLayoutId(): Int {
        return R.layout.branch_entrance_fragment
    }

    /**
     * Reached after the birthday click listener asks the presenter to refresh the login state.
     */
    override fun onLoginStatusChanged(isLogin: Boolean) {
        if (isLogin) {
            Navigator.navigateToBabyInfo(requireContext(), true)
        } else {
            Navigator.openLogin(requireContext(), loginLaunch, LoginEntranceAction.CLICK_WRITE_BABY_BIRTHDAY_ON_PANIC_BUYING)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BranchPanelAdapter(mgmLoginLauncher, getLifecycleScope())
        adapter!!.setWriteBabyBirthdayClickListener(object : GroupbuyProductsHorizontalRecyclerView.WriteBabyBirthdayClickListener {
            override fun onWriteBabyBirthdayClick() {
                AnalyticsManager.flushAmplitudeEvents()
                presenter?.refreshLoginState()
            }
        })
        setPresenter(BranchPanelPresenterImp(this, path))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy rather than onDestroyView, so a load can outlive the view. The
        // view lookups in onDataLoaded and onError are null-safe for that case.
        presenter?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller wraps a view from the old layout, so it is dropped here. onPause and
        // onResume then skip it until onViewCreated makes a new one.
        shimmerLoader = null
    }

    override fun onPause() {
        super.onPause()
        shimmerLoader?.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        presenter?.showEditBabyBirthdayText()
        shimmerLoader?.startShimmer()

        // Rebind the list when the adult mode flag changed since the last load
        if (lastVersion != AdultMode.enabled && (adapter?.itemCount ?: 0) > 0) {
            lastVersion = AdultMode.enabled
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shimmerLoader = ShimmerController(view.findViewById<ShimmerFrameLayout>(R.id.layout_loading_shimmer))
        initViews()
        // Copied to a local so the null check smart-casts, since the property is a mutable var.
        val apiResult = this.apiResult
        if (apiResult == null) {
            loadData()
        } else {
            // On view recreation the kept result is replayed through onDataLoaded, so the spinner,
            // shimmer and adapter reach the same state as after a fresh load.
            onDataLoaded(apiResult, extras)
        }
    }
}
