/*
 * Shows one group-buy category as a page: when the view is created it renders a category taken
 * from saved state or kept from an earlier view, or else starts a shimmer placeholder and asks the
 * presenter to load. The presenter answers through showCategory or onLoadError. Rendering clears
 * rl_container and adds a grid for the first floor, or shows an empty-state page. Swipe-to-refresh
 * and the retry button both go through onRefresh. The presenter, the category and the shimmer
 * controller live on the fragment rather than the view, so they outlive view recreation.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.category

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import tw.com.norsatix.norsatix.GenericSwipeRefreshLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.ec.usecase.groupbuy.GroupBuyCategoryUseCase
import tw.com.norsatix.norsatix.ec.groupbuy.view.GroupBuysGridView
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.errorpage.ErrorDisplay
import tw.com.norsatix.norsatix.ui.ShimmerController
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.view.CustomRippleTextView

class SingleGroupBuyFragment : NewBaseFragment(), CategoryView, SwipeRefreshLayout.OnRefreshListener, ErrorDisplay {
    /**
     * requireArguments throws if the fragment was built without arguments, so create it through
     * newInstance; the presenter built in onCreate reads this value.
     */
    private val path by lazy { requireArguments().getString("keyPath")!! }

    private var presenter: CategoryPresenter? = null
    /**
     * Last category shown. It is kept across view recreation and written to the saved-state
     * bundle, so a new view can render without reloading.
     */
    private var category: GroupBuyCategory? = null
    /**
     * Created on the first view, then bound again to each later view's shimmer layout in
     * onViewCreated.
     */
    private var shimmerController: ShimmerController? = null

    companion object Factory {

        fun newInstance(pullPath: String, pageTitle: String?): SingleGroupBuyFragment {
            val fragment = SingleGroupBuyFragment()
            val args = Bundle().apply {
                putString("keyPath", pullPath)
                putString("keyPageTitle", pageTitle)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * INVISIBLE keeps the container's layout space while the shimmer placeholder plays in its
     * place.
     */
    private fun hideContent() {
        requireView().findViewById<FrameLayout>(ViewIds.rl_container).visibility = View.INVISIBLE
        shimmerController?.startShimmer()
    }

    private fun showContent() {
        requireView().findViewById<FrameLayout>(ViewIds.rl_container).visibility = View.VISIBLE
        shimmerController?.stopShimmer()
    }

    private fun setupRefresh() {
        requireView().findViewById<GenericSwipeRefreshLayout>(ViewIds.refresh_container).apply {
            setOnRefreshListener(this@SingleGroupBuyFragment)
            setColorSchemeResources(R.color.pink_FE868F)
            // Swipe-to-refresh only starts when main_container is at its top: any scrollY above 0
            // means a pull scrolls the content back instead.
            setOnChildScrollUpListener(object : GenericSwipeRefreshLayout.ChildScrollUpListener {
                override fun canScrollUp(): Boolean {
                    val scrollView = requireView().findViewById<RelativeLayout>(ViewIds.main_container)
                    val scrollY = scrollView.scrollY
                    return scrollY > 0
                }
            })
        }
    }

    override fun provideLayoutId(): Int? {
        return R.layout.fragment_single_groupbuy
    }

    fun setPresenter(presenter: CategoryPresenter?) {
        this.presenter = presenter
    }

    override fun clearErrorState() {
        hideErrorPage()
    }

    /**
     * Uses view? so a presenter callback that arrives after the view is gone does nothing instead
     * of throwing.
     */
    fun hideErrorPage() {
        view?.findViewById<ConstraintLayout>(ViewIds.layout_error_page)?.visibility = View.GONE
    }

    override fun showError(title: String?, message: String?, showRetry: Boolean, iconId: Int) {
        requireView().findViewById<ConstraintLayout>(ViewIds.layout_error_page).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.img_error).setImageResource(iconId)
        requireView().findViewById<TextView>(ViewIds.text_error_title).text = title
        requireView().findViewById<TextView>(ViewIds.text_error_message).text = message
        requireView().findViewById<CustomRippleTextView>(ViewIds.btn_retry).visibility =
                if (showRetry) View.VISIBLE else View.GONE
    }

    /**
     * Presenter callback on success; an activity implementing TitleCallback receives the title, or
     * an empty string when the category or its title is null.
     */
    override fun showCategory(category: GroupBuyCategory?) {
        this.category = category
        view?.findViewById<GenericSwipeRefreshLayout>(ViewIds.refresh_container)?.isRefreshing = false
        hideErrorPage()
        renderCategory()
        (activity as? TitleCallback)?.setTitle(category?.title ?: "")
    }

    override fun onLoadError(throwable: Throwable) {
        try {
            requireView().findViewById<GenericSwipeRefreshLayout>(ViewIds.refresh_container).isRefreshing = false
            showContent()
            ErrorHandler.handleError(this, throwable)
        } catch (e: Exception) {
            // failures while showing the error are ignored
        }
    }

    /**
     * Clearing first keeps repeated renders (refresh, restore) from stacking grids. showContent
     * runs even when rendering throws or the category is null, so the shimmer stops, but only
     * while a view is attached.
     */
    private fun renderCategory() {
        try {
            category?.let {
                clearContainer()
                if (it.hasExtraFloors()) showCategoryFloors()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        if (view != null) showContent()
    }

    /**
     * Only floors[0] is rendered. A floor with no products shows the empty-category page with the
     * retry button hidden.
     */
    protected fun showCategoryFloors() {
        val gridView = GroupBuysGridView(requireContext())
        category?.let {
            it.extraFloors?.let { floors ->
                val floor = floors[0]
                if (floor.products.size > 0) {
                    gridView.bindFloor(floor, viewLifecycleScope, path)
                    requireView().findViewById<FrameLayout>(ViewIds.rl_container).addView(gridView)
                } else {
                    showError(getString(R.string.no_prod_in_this_category),
                            getString(R.string.go_other_category),
                            false,
                            R.drawable.img_groupbuy_category_no_item)
                }
            }
        }
    }

    /**
     * Called by both the swipe gesture and the retry button; it hides content and the error page,
     * then reloads with the flag set to true.
     */
    override fun onRefresh() {
        hideContent()
        requireView().findViewById<ConstraintLayout>(ViewIds.layout_error_page).visibility = View.INVISIBLE
        presenter?.loadCategory(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is made here rather than with the view, so it survives view recreation and
        // is only destroyed in onDestroy.
        setPresenter(GroupbuyCategoryPresenterImp(this, path, GroupBuyCategoryUseCase()))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
    }

    /**
     * The shimmer pauses before the base class pauses and resumes after it resumes.
     */
    override fun onPause() {
        shimmerController?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shimmerController?.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("GroupBuyCategory", category)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first view creates the controller; a later view, such as after returning from the
        // back stack, rebinds and restarts it.
        if (shimmerController == null) {
            shimmerController = ShimmerController(requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout)!!)
        } else {
            shimmerController?.bindLayout(requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout)!!)
            shimmerController?.restart()
        }

        // Three paths: restore from the bundle, reuse the field kept from an earlier view, or show
        // the shimmer and load from the presenter.
        if (savedInstanceState != null && savedInstanceState.getSerializable("GroupBuyCategory") != null) {
            category = savedInstanceState.getSerializable("GroupBuyCategory") as GroupBuyCategory?
            renderCategory()
        } else {
            if (category != null) {
                renderCategory()
            } else {
                hideContent()
                presenter?.loadCategory(false)
            }
        }

        setupRefresh()

        requireView().findViewById<CustomRippleTextView>(ViewIds.btn_retry).setOnClickListener {
            onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected fun clearContainer() {
        requireView().findViewById<FrameLayout>(ViewIds.rl_container).removeAllViews()
    }

    interface TitleCallback {
        fun setTitle(title: String)
    }
}
