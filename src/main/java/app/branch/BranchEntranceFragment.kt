/*
 * Shows one shopping branch as a RecyclerView of home sections fed by BranchEntranceViewModel.
 * onViewCreated builds the adapter with the click lambdas, adds the gap decoration, points
 * swipe-to-refresh and the error view's action at refresh(), and observes the view model: the
 * loading, refreshing and error flags toggle their views, sectionList replaces the adapter's data,
 * and the other lists only redraw the rows. The two one-shot events are read through take(), so
 * each opens its screen once. onResume and onPause pair up to start and stop the shimmer, switch
 * the tracker, report the visible sections and rebind after a sign-in change.
 */
package app.branch

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.fetch.LayoutFragment
import app.blog.click.HomeAnalyticsTracker
import app.blog.click.HomeSection
import app.blog.click.HomeSectionType
import app.home.ShoppingTabProvider
import kotlinx.coroutines.Job
import androidx.activity.result.contract.ActivityResultContracts
import app.actions.LinkRouter
import app.link.PageData
import app.groupbuy.CaseLambda
import app.user.UserSession
import analytics2.TrackingEvent
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchMlEventBanner
import tw.com.norsatix.norsatix.databinding.BranchEntranceFragmentBinding
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import util.DimensionUtils
import viewbinding.viewBinding

class BranchEntranceFragment : LayoutFragment() {

    companion object {}

    override val layoutId: Int = R.layout.branch_entrance_fragment

    val binding by viewBinding(BranchEntranceFragmentBinding::bind)

    /**
     * Lazy and cast to String, so a non-String result throws a ClassCastException on first read,
     * which is in the view model factory or in onViewCreated.
     */
    private val branchId: String by lazy { ShoppingBranchAction(this, 3).invoke() as String }

    val analyticsTracker: HomeAnalyticsTracker by lazy { HomeAnalyticsTracker() }

    /**
     * The factory reads branchId, so the view model is built with that id once and outlives a
     * recreated view, which is why onViewCreated checks branchState before loading.
     */
    val branchViewModel: BranchEntranceViewModel by viewModels {
        BranchEntranceViewModel.factory(branchId)
    }

    /**
     * Starts false and is compared with UserSession.isLoggedIn() in onResume, so the first resume
     * with rows while signed in also redraws.
     */
    private var hasLoaded = false
    private var loadJob: Job? = null

    /**
     * Both launchers are registered as fields, so they exist before the fragment is created.
     * Either result, whatever its code, refreshes the branch, and triggerState looks its event up
     * here with getValue, which throws for an event that is not a key.
     */
    private val triggerMap = mapOf(
        TrackingEvent.CLICK_WRITE_BABY_BIRTHDAY_ON_PANIC_BUYING to registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { branchViewModel.refresh() },
        TrackingEvent.CLICK_NEW_USER_FIRST_BUY_FREE_SHIPPING to registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { branchViewModel.refresh() }
    )

    /** The category rows' "see more": shows the next page of categories or collapses them. */
    private val onItemClick: () -> Unit = { ShoppingBranchAction(this, 7).invoke() }

    /** The group-buy floor's baby birthday button. */
    private val onItemLongClick: () -> Unit = { ShoppingBranchAction(this, 0).invoke() }

    /** The flash sale's "see more" (section name, url). */
    private val onCartClick: (Any?, Any?) -> Unit = { sectionName, url -> CaseLambda(9, this).invoke(sectionName, url) }

    /**
     * A flash-sale product (section name, product, position; FilterActionCallback 1): like the
     * see-more button the section click is tracked, and the product's link is opened.
     */
    private val onFavoriteClick: (Any?, Any?, Any?) -> Unit = { sectionName, product, _ ->
        analyticsTracker.trackSectionClick(sectionName as String)
        LinkRouter.processLinkV2(requireActivity(), (product as PageData).destination)
    }

    /** The ended flash sale's button reloads the branch. */
    private val onBannerClick: () -> Unit = { branchViewModel.refresh() }

    /** An event banner opens its url. */
    private val onLoadMore: (ShoppingMallBranchMlEventBanner) -> Unit = { banner ->
        LinkRouter.openUrl(requireActivity(), banner.url, true)
    }

    override fun onViewCreated(view: View) {
        // Inside run, this is the RecyclerView, which is handed to the adapter as its first
        // argument.
        val shoppingBranchAdapter: BaseQuickAdapter<HomeSection, BaseViewHolder> = binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)

            val branchId = branchId
            val lifecycleScope = lifecycleOwner
            val analyticsTracker = analyticsTracker

            ShoppingMallBranchAdapter(
                this,
                branchId,
                lifecycleScope,
                analyticsTracker,
                onItemClick,
                onItemLongClick,
                onCartClick,
                onFavoriteClick,
                onBannerClick,
                onLoadMore
            )
        }
        shoppingBranchAdapter.bindToRecyclerView(binding.recyclerView)
        // getBranchAdapter reads recyclerView.adapter, so the adapter must be set here before any
        // observer below can fire.
        binding.recyclerView.adapter = shoppingBranchAdapter

        // Every item gets a 12dp gap in grey_f5f5fa by default; the calls below override it per
        // section.
        GapItemDecorationV2(
            binding.recyclerView,
            0,
            DimensionUtils.dp(12),
            R.color.grey_f5f5fa
        ).apply {
            setGapItem(-5, GapItem(DimensionUtils.dp(12), R.color.grey_f5f5fa, 1))
            // These five section types get a zero-height transparent gap, so they sit flush
            // against the next row.
            setGapItemByType(HomeSectionType.CATEGORY_INDEX, GapItem(0, R.color.transparent, 1))
            setGapItemByType(HomeSectionType.CATEGORY_INDEX_SEE_MORE, GapItem(0, R.color.transparent, 1))
            setGapItemByType(HomeSectionType.BANNERS, GapItem(0, R.color.transparent, 1))
            setGapItemByType(HomeSectionType.GROUP_BUYS, GapItem(0, R.color.transparent, 1))
            setGapItemByType(HomeSectionType.FLASH_SALE, GapItem(0, R.color.transparent, 1))
        }.also(binding.recyclerView::addItemDecoration)

        binding.swipeRefreshLayout.apply {
            this.setOnRefreshListener { branchViewModel.refresh() }
            this.setColorSchemeResources(R.color.pink_FE868F)
        }

        binding.errorView.setOnActionClickListener(object : wd.a_2<Unit> { override fun invoke() = branchViewModel.refresh() })

        branchViewModel.apply {
            // The observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // never touch a binding that no longer exists.
            loadingState.observe(viewLifecycleOwner) { isLoading -> binding.shimmerLoadingView.isVisible = isLoading }

            refreshState.observe(viewLifecycleOwner) { isRefreshing -> binding.swipeRefreshLayout.isRefreshing = isRefreshing }

            errorState.observe(viewLifecycleOwner) { hasError -> binding.errorView.isVisible = hasError }

            sectionList.observe(viewLifecycleOwner) { sections -> getBranchAdapter().setNewData(sections) }

            // The flash sale, group-buy and banner data stay in the view model; each change
            // redraws every row through notifyDataSetChanged rather than a single item.
            flashSaleList.observe(viewLifecycleOwner) {
                getBranchAdapter().notifyDataSetChanged()
            }

            groupBuyList.observe(viewLifecycleOwner) { getBranchAdapter().notifyDataSetChanged() }

            bannerList.observe(viewLifecycleOwner) { getBranchAdapter().notifyDataSetChanged() }

            // The baby birthday button: signed out, sign-in first (its launcher refreshes the branch); signed in with no baby, the baby form.
            triggerState.observe(viewLifecycleOwner) { event -> event.take()?.let { LinkRouter.openLoginFromLauncher(requireContext(), triggerMap.getValue(it), it) } }

            // When take() yields null, nothing opens.
            sortState.observe(viewLifecycleOwner) { event -> event.take()?.let { LinkRouter.openBabyEdit(requireContext()) } }
        }
        // The page loads once per view model; a new view of a loaded page keeps what it has.
        if (branchViewModel.branchState.value == null) ShoppingBranchAction(this, 1).invoke()

    }

    /**
     * Throws if the adapter is not yet set or is of another type, so this is only valid after
     * onViewCreated has set it.
     */
    fun getBranchAdapter() = binding.recyclerView.adapter as ShoppingMallBranchAdapter

    override fun onResume() {
        super.onResume()

        binding.shimmerLoadingView.apply {
            if (isVisible) startShimmer()
        }

        // The tracker is enabled (reports nothing) only between onPause and onResume; clearing its
        // flags lets this visit report sections again.
        analyticsTracker.enabled = false
        analyticsTracker.abTestFlags.clear()

        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

        // With nothing laid out, both ends are -1 and the loop runs once, with position -1.
        for (position in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            getBranchAdapter().trackSectionViewed(position)
        }

        // Rebind the sections when the session state changed since the last bind
        if (hasLoaded != UserSession.isLoggedIn() && getBranchAdapter().itemCount > 0) {
            // For example, signed in on the first resume with rows shown: false differs from true,
            // so the flag becomes true and all rows redraw. After a sign-out it differs again.
            // With no rows the flag stays unchanged, so the check repeats on the next resume.
            hasLoaded = UserSession.isLoggedIn()

            getBranchAdapter().notifyDataSetChanged()
        }
    }

    override fun onPause() {
        analyticsTracker.enabled = true

        binding.shimmerLoadingView.apply {
            if (isVisible) stopShimmer()
        }

        // The tracker and the shimmer change before the fragment's own pause runs.
        super.onPause()
    }

}
