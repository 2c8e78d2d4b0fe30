/*
 * Routes callbacks from several Android and library listener interfaces through one object, where
 * type, fixed at construction, picks the branch and target is cast to the screen, view, adapter or
 * value that branch needs. Most callbacks cast target directly with no check, so the object must
 * be built with the type and target that match the interface it is registered under. Load-more
 * branches launch a loader on the owning view model's scope through b0_2.q. Permission results are
 * emitted into the fragment's shared flow from its scope.
 */
package app.checkout.paymentshipping

import analytics.FirebaseTracker
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.marketcategory.CategoryLoadCoroutine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.measurement.ValueKind
import app.mall.filter2.FilterLoadContinuation
import app.brand.PagingLoader
import app.dispatch.MultiTypeHandler
import app.main.BadgeView
import app.main.MainTabsFragment
import dispatch.b0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import androidx.core.graphics.Insets
import qa.discuss.MultiTaskSuspendLambda
import app.fetch.LoadingState
import ui.loadmore.LoadMoreListener
import com.facebook.internal.FeatureManager.Callback as p_2
import app.actions.LinkRouter
import permission.PermissionCallback
import permission.PermissionFragment
import permission.PermissionResult
import app.market.ProdInfoOptionListener
import app.market.ProdInfoButtonListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.review4.ReviewItemThunk
import app.review2.ReviewLoadBlock as BrandReviewLoader
import app.review2.GroupBuyLoadBlock as ReviewLoader
import com.facebook.internal.instrument.errorreport.ErrorReportData as a_2
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ec.market.view.ProdCategoryView
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView
import tw.com.norsatix.norsatix.ec.user_terms.UserTermsActivity
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.market.MarketBrandGroupBuyAndProductInfoAdapter
import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity
import tw.com.norsatix.norsatix.review.ReviewListActivity
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.search2.MainTabView
import app.search2.MenuItem
import app.search2.MenuItemClickListener
import com.google.android.material.tabs.TabLayout

// One listener class for many callbacks; type selects what each callback does with target.
class DispatchingClickListener : MenuItemClickListener, OnApplyWindowInsetsListener, g.b_2<Any?>,
    PermissionCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, LoadMoreListener,
    BaseQuickAdapter.SpanSizeLookup, p_2, OnRefreshListener {
    /**
     * Chooses the branch in each multi-way callback; the second constructor fixes it at 4, and
     * callbacks with a single path ignore it except in error text.
     */
    val type: Int
    /**
     * Cast differently per branch, so its required class depends on both type and the callback
     * being run.
     */
    val target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Gives type 4 with a ReviewItemThunk target, the shape onPermissionResult casts to.
     */
    constructor(handler: MultiTypeHandler, target: ReviewItemThunk) {
        this.type = 4
        this.target = target
    }

    // Moves the bottom system inset into the view's padding and removes it from the insets passed on.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val viewGroup: ViewGroup = target as ViewGroup
        // Unregistering before doing anything means later inset dispatches no longer reach this
        // method, so the padding is set from the first dispatch only.
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, null)
        val b: Insets = insets.getInsets(7)
        val i4: Int = b.bottom
        viewGroup.setPadding(viewGroup.paddingLeft, viewGroup.paddingTop, viewGroup.paddingRight, i4)
        // Children get insets in which the masked types report only a bottom of i4; e.g. top 24
        // and bottom 48 become padding bottom 48 and passed-on insets of (0, 0, 0, 48).
        return WindowInsetsCompat.Builder(insets).setInsets(7, Insets.of(0, 0, 0, i4)).build()
    }

    /**
     * Answers 2 or 1 per position from the adapter's view type; type 7 reads the filter options
     * adapter, and every other type reads the RecyclerView's current adapter.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        when (type) {
            7 -> {
                if ((target as MarketFilterOptionsAdapter).getItemViewType(position) == 0) {
                    return 2
                }
                return 1
            }
            else -> {
                val adapter = (target as RecyclerView).adapter
                val type: Int = (adapter as MarketBrandGroupBuyAndProductInfoAdapter).getItemViewType(position)
                // View types 0 and 2 span 2 and all others span 1; e.g. view type 1 returns 1,
                // view type 2 returns 2.
                if (type != 0 && type != 2) {
                    return 1
                }
                return 2
            }
        }
    }

    /**
     * Type 0 treats target as a category view and logs the click before opening the link; any
     * other type treats it as a detail view and only opens the link.
     */
    override fun onItemClick(listener: MenuItem, position: Int) {
        when (type) {
            0 -> {
                val listener2: ProdInfoOptionListener? = (target as ProdCategoryView).onClickListener
                // When the view has no click listener set, the click does nothing.
                if (listener2 != null) {
                    val url: String? = listener.url
                    val name: String? = listener.name
                    val activity: MarketProdInfoActivity = listener2.activity
                    activity.getViewModel().trackingHandler
                    val bundle = Bundle()
                    // The position is logged under "index" as a long, next to the link and title
                    // of the clicked item.
                    bundle.putLong("index", position.toLong())
                    bundle.putString("action_link", url)
                    bundle.putString("action_title", name)
                    // Tracking runs before navigation, so the event is logged even if opening the
                    // url goes elsewhere or fails.
                    FirebaseTracker.selectContentWithPage("\$ec_product/", "Clicked Category Item", bundle)
                    LinkRouter.openUrl(activity, url)
                }
            }
            else -> {
                // This branch sends no tracking event; a null listener again makes the click a
                // no-op.
                val listener3: ProdInfoButtonListener? = (target as ProdDetailView).detailClickListener
                if (listener3 != null) {
                    val listener4: String? = listener.url
                    LinkRouter.openUrl(listener3.activity, listener4)
                }
            }
        }
    }

    /**
     * Type 3 expects result to be a MutableMap and passes it, with the fragment, into a task on
     * the fragment's scope; no other type is used for results.
     */
    override fun d(result: Any?) {
        when (type) {
            3 -> {
                val permissionFragment: PermissionFragment = target as PermissionFragment
                val map = result as MutableMap<String?, Boolean?>
                // The result goes to the fragment's flow, where PermissionRequester's caller collects it.
                permissionFragment.scope.launch { (permissionFragment.permissionFlow as MutableSharedFlow<Any?>).emit(map) }
            }
            else -> throw UnsupportedOperationException("no activity-result kind " + type)
        }
    }

    /**
     * Ignores type: target is always cast to ReviewItemThunk, and its invoke is passed to
     * MultiTypeHandler.handleGalleryPermission with the context and result.
     */
    override fun onPermissionResult(context: Context, permission: PermissionResult) {
        MultiTypeHandler.handleGalleryPermission(context, permission) { (target as ReviewItemThunk).invoke() }
    }

    /**
     * Types 6, 13, 15 and 16 pick specific screens, and any other type falls through to
     * ReviewListActivity; each branch starts its loader on that screen's view model scope.
     */
    override fun onLoadMore() {
        when (type) {
            6 -> {
                val activity: GroupBuyNewCategoryActivity = target as GroupBuyNewCategoryActivity
                val viewModel = activity.getViewModel()
                // Only this branch keeps the launched job, storing it in loadMoreJob on the view
                // model.
                viewModel.loadMoreJob = b0_2.q(viewModel.viewModelScope, null, null, FilterLoadContinuation(viewModel, 1), 3)
            }
            13 -> {
                val activity2: MarketGroupBuyInfoActivity = target as MarketGroupBuyInfoActivity
                val viewModel = activity2.viewModel
                b0_2.q(viewModel.viewModelScope, null, null, PagingLoader(viewModel, 2), 3)
            }
            15 -> {
                val activity3: MarketCategoryGroupBuyListActivity =
                    target as MarketCategoryGroupBuyListActivity
                val viewModel = activity3.getViewModel()
                b0_2.q(viewModel.viewModelScope, null, null, CategoryLoadCoroutine(viewModel, 2), 3)
            }
            16 -> {
                val activity4: MarketBrandReviewListActivity =
                    target as MarketBrandReviewListActivity
                val viewModel = activity4.viewModel
                // The page counter is advanced before the loader is launched; e.g. page 1 becomes
                // 2 by the time the loader starts.
                viewModel.page++
                b0_2.q(viewModel.viewModelScope, null, null, BrandReviewLoader(viewModel, null, 3), 3)
            }
            else -> {
                val activity5: ReviewListActivity = target as ReviewListActivity
                val viewModel = activity5.viewModel
                // As in type 16, page is bumped first, then the loader is launched on the same
                // view model's scope.
                viewModel.page++
                b0_2.q(viewModel.viewModelScope, null, null, ReviewLoader(viewModel, null, 1), 3)
            }
        }
    }

    override fun onRefresh() {
        // No screen passes this listener as a refresh listener.
        throw UnsupportedOperationException("no refresh kind " + type)
    }

    /**
     * target is read as a nullable String and handed to a_2 only when enabled is true; when
     * enabled is false nothing is done.
     */
    override fun onCompleted(enabled: Boolean) {
        val string1: String? = target as String?
        if (enabled) {
            // Any exception from building or saving the report ends the call without rethrowing;
            // the cast above sits outside this try.
            try {
                val report = a_2(string1)
                // Only written when both values are present
                if (report.isValid) {
                    report.save()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Type 5 builds a custom tab view from MainTabsFragment.tabs, sending each pair's first value
     * to setText and second to setIcon; every other type labels UserTermsActivity tabs by
     * position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            5 -> {
                val mainTabsFragment: MainTabsFragment = target as MainTabsFragment
                // position indexes tabs directly and must be within its bounds.
                val mainTab = mainTabsFragment.tabs[position]
                val i: Int = mainTab.first
                val i2: Int = mainTab.second
                val view: MainTabView
                // Only the tab at position 1 gets a BadgeView; every other position gets a plain
                // MainTabView.
                if (position == 1) {
                    view = BadgeView(mainTabsFragment.requireContext())
                } else {
                    view = MainTabView(mainTabsFragment.requireContext(), 0)
                }
                view.setText(i)
                view.setIcon(i2)
                tab.customView = view
            }
            else -> {
                val userTermsActivity: UserTermsActivity = target as UserTermsActivity
                val str3: String?
                if (position == 0) {
                    str3 = userTermsActivity.getString(R.string.service_term)
                } else if (position == 1) {
                    str3 = userTermsActivity.getString(R.string.privacy_policy)
                } else {
                    str3 = null
                }
                tab.text = str3
            }
        }
    }
}
