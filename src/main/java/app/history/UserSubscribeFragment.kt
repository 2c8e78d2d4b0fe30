/*
 * Hosts the wish-list screen. When the view is created, it asks the view model for a fresh list
 * and wires up pull-to-refresh, the list adapter with its load-more helper, swipe handling, and
 * the empty and loading states. It then observes six view-model streams for the life of the view.
 * The handler objects are built as fields and passed into the adapter, so they exist before
 * onViewCreated runs. Pause and resume stop and restart the loading shimmer only while it is
 * running, and resume also reports the screen to analytics.
 */
package app.history

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.WishListViewModel
import app.input.MultiRouter
import analytics2.AnalyticsTracker
import analytics2.SessionTracker
import app.callback.DelegateHolder
import app.callback.DependencyProvider
import app.databinding.UserSubscribeFragmentBinding
import app.fetch.LayoutFragment
import app.tracking.TrackingPaymentAction
import app.ui2.CommonUtils
import app.user.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.branch.wishlist.UserSubscribeAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter
import ui.loadmore.MarketLoadMoreView

class UserSubscribeFragment : LayoutFragment() {
    override val layoutId: Int = R.layout.user_subscribe_fragment

    val binding: UserSubscribeFragmentBinding by app.binding.bindViewBindingFragment(this, UserSubscribeFragmentBinding::bind)
    /**
     * The factory comes from ViewModelFactoryProvider. The view model is scoped to the fragment,
     * so it outlives the fragment's view.
     */
    val viewModel: WishListViewModel by viewModels(factoryProducer = { ViewModelFactoryProvider(this, 0).a() as ViewModelProvider.Factory })
    private val itemTouchCallback = SwipeDeleteCallback(this)
    private val productClickHandler = WishListActionHandler(this, 0)
    private val groupBuyClickHandler = WishListActionHandler(this, 1)
    private val removeHandler = WishListActionHandler(this, 2)
    private val refreshHandler = WishListActionHandler(this, 3)
    private val placeholderAction = DependencyProvider(11)
    private val refreshListener = WishListDelegate(this)
    private val swipeCallback = MultiRouter(4, this)

    override fun onViewCreated(view: View) {
        viewModel.refreshWishList()
        val wishListViewModel = viewModel
        val isLogin = UserSession.isLoggedIn()
        // When logged out, a second refresh runs on the IO dispatcher inside the view model's
        // scope, so it is cancelled when the view model is cleared.
        if (!isLogin) {
            wishListViewModel.viewModelScope.launch(Dispatchers.IO) {
                wishListViewModel.refreshWishList()
            }
        }

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(WishListDelegate(this@UserSubscribeFragment))
            setColorSchemeResources(R.color.pink_FE868F)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val subscribeAdapter: BaseMultiTypeRecyclerAdapter<ShopListItem> = UserSubscribeAdapter(
                lifecycleOwner, productClickHandler, groupBuyClickHandler, removeHandler,
                refreshHandler, placeholderAction, refreshListener, swipeCallback
            )
            subscribeAdapter.getHelper().bind(
                binding.recyclerView, MarketLoadMoreView(1), WishListDelegate(this@UserSubscribeFragment)
            )
            adapter = subscribeAdapter
            // Swipe gestures on rows go to itemTouchCallback, which was built with this fragment
            // when the fields were initialized.
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(this)
        }
        binding.emptyView.setOnActionClickListener(DependencyProvider(12))

        binding.stateView.apply {
            setEmptyView(binding.emptyView)
            setLoadingView(binding.shimmerLoadingView)
        }

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again on each onViewCreated. Each WishListStateObserver gets a distinct index
        // from 0 to 5.
        viewModel.getWishListStatus().observe(viewLifecycleOwner, DelegateHolder(WishListStateObserver(this, 0), 0))
        (viewModel.wishListState.value as i0_2<Any?>).observe(viewLifecycleOwner, DelegateHolder(WishListStateObserver(this, 1), 0))
        (viewModel.cartStatus.value as i0_2<Any?>).observe(viewLifecycleOwner, DelegateHolder(WishListStateObserver(this, 2), 0))
        (viewModel.countState.value as i0_2<Any?>).observe(viewLifecycleOwner, DelegateHolder(WishListStateObserver(this, 3), 0))
        (viewModel.hasProductState.value as i0_2<Any?>).observe(viewLifecycleOwner, DelegateHolder(WishListStateObserver(this, 4), 0))
        (viewModel.hasItemsState.value as i0_2<Any?>).observe(viewLifecycleOwner, DelegateHolder(WishListStateObserver(this, 5), 0))
    }

    override fun onPause() {
        val loadingView = binding.shimmerLoadingView
        if (loadingView.shimmering) {
            loadingView.shimmerLayout.stopShimmer()
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val loadingView = binding.shimmerLoadingView
        // Restarts the shimmer only if the loading view is still marked as shimmering, pairing
        // with the stop in onPause.
        if (loadingView.shimmering) {
            loadingView.shimmerLayout.startShimmer()
        }

        AnalyticsTracker.logScreenView("/member/wish-list", "追蹤清單")
        val pageAction = TrackingPaymentAction(4)
        // GlobalScope is not tied to this fragment, so page tracking runs to completion even if
        // the screen closes first.
        GlobalScope.launch(Dispatchers.IO) {
            SessionTracker.trackPage("/member/wish-list", "追蹤清單", pageAction)
        }
    }

    companion object {
        // The binding property, the key the Java listeners of this screen pass with getBinding().
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(UserSubscribeFragment::binding)

        @JvmStatic
        fun getSubscribeAdapter(fragment: UserSubscribeFragment): UserSubscribeAdapter {
            return fragment.binding.recyclerView.adapter as UserSubscribeAdapter
        }
    }

}
