/*
 * Shows the shopping search results, with group buys and products in one vertical RecyclerView, a
 * row of filter chips, a filter bottom sheet, and the dialogs and toasts for cart, subscription
 * and login. The host starts a query through search(), which hands it to the fragment-scoped
 * result view model. That view model's LiveData then drives the adapter, the chips, the loading
 * dialog, the error dialogs and the login launch. The field visibleRange is written by the
 * filterPositionRange observer and read by the scroll listener and the scroll-to-filter event.
 * onViewCreated must create resultAdapter before it calls observeLiveData, because several
 * observers use the adapter.
 */
package tw.com.norsatix.norsatix.search

import tw.com.norsatix.norsatix.extension.toResultBase
import analytics2.Analytics
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendAlgoliaSearchItemClickEventCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.search.SourceType
import tw.com.norsatix.norsatix.databinding.ShoppingSearchResultFragmentBinding
import tw.com.norsatix.norsatix.dialogfragment.v2.MessageDialogFragment
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getColorCompat
import tw.com.norsatix.norsatix.extension.isAvailable
import tw.com.norsatix.norsatix.extension.px
import tw.com.norsatix.norsatix.extension.setRoundedCorners
import tw.com.norsatix.norsatix.extension.showAndAddTo
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.launcher.login.LoginLauncherFactory
import tw.com.norsatix.norsatix.search.usecase.GetGroupBuyIndexCase
import tw.com.norsatix.norsatix.search.usecase.GetMultipleQueriesCase
import tw.com.norsatix.norsatix.search.usecase.GetProductIndexCase
import tw.com.norsatix.norsatix.search.usecase.SaveSearchHistoryUseCase
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchResultViewModel
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchViewModel
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.ViewRecycler
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.OvalTextView
import tw.com.norsatix.norsatix.view.ShoppingMallFilterSheet
import tw.com.norsatix.norsatix.view.recyclerview.DefaultItemDecorationSpec
import tw.com.norsatix.norsatix.view.recyclerview.OnLoadMoreListener
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class ShoppingSearchResultFragment : NewBaseFragment() {

    /**
     * Assigned in onViewCreated before any observer is registered, since the list and load-more
     * observers call it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resultAdapter: ShoppingSearchResultListAdapter
    private val binding by viewBinding(ShoppingSearchResultFragmentBinding::bind)
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; here it
     * only receives the no-result event.
     */
    private val searchViewModel: ShoppingSearchViewModel by activityViewModels {
        ShoppingSearchViewModel.ShoppingSearchViewModelFactory(
            SaveSearchHistoryUseCase()
        )
    }
    /**
     * Scoped to this fragment; it runs the search, filters, paging, add-to-cart and subscription
     * actions that the observers below react to.
     */
    private val resultViewModel: ShoppingSearchResultViewModel by viewModels {
        ShoppingSearchResultViewModel.ShoppingSearchViewModelFactory(
            requireActivity().application,
            GetMultipleQueriesCase(),
            GetGroupBuyIndexCase(),
            GetProductIndexCase(),
            SendAlgoliaSearchItemClickEventCase(),
            AddToCartCase(),
            AddSubscribeCase(),
            DeleteSubscribeCase()
        )
    }
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started. When the login screen returns, the product
     * subscription that triggered needLoginEvent is resumed.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        LoginLauncherFactory.register(this) {
            resultViewModel.continueProductSubscription()
        }
    /**
     * Lazy because requireContext only works once the fragment is attached. The pool builds each
     * OvalTextView chip once with a fixed size, padding and corners. The click handler casts the
     * chip's tag to a filter state, so every chip must get its tag before it is shown; the
     * shoppingMallFilterList observer does this.
     */
    private val viewPool: ViewRecycler by lazy {
        ViewRecycler(requireContext()).apply {
            register(OvalTextView::class.java) {
                it.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                it.textSize = 16f
                it.setPadding(12.dp, 10.dp, 12.dp, 10.dp)
                1.px
                it.applyStyle(R.color.white, R.color.grey_DEDEDE, 1)
                it.setRoundedCorners(10.dp)
                it.setOnClickListener { view ->
                    resultViewModel.openFilter(view.tag as ShoppingSearchResultViewModel.ShoppingSearchResultFilterState)
                }
            }
        }
    }

    /**
     * One listener serves the adapter (passed twice) and every GroupBuyActionDialog. onBuy toggles
     * the product subscription, and onLimitedBuy adds the chosen option to the cart with the
     * picked count.
     */
    private val groupBuyListener = object : GroupBuyActionDialog.OnActionListener {
        override fun onClose() {}

        override fun onBuy(product: Product, productOption: IProductOption) {
            resultViewModel.toggleProductSubscription(product, productOption)
        }

        override fun onLimitedBuy(product: Product, productOption: IProductOption, count: Int) {
            resultViewModel.clickAddToCart(product, productOption, count)
        }
    }

    // Shows the filter bar only while the first visible item lies inside the filter range
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // visibleRange is treated as half-open. With a range of (3, 8), first visible positions 3
        // to 7 show the bar, while position 2 or position 8 hides it.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (visibleRange == null) {
                setFilterLayoutVisible(false)
                return
            }

            // The cast holds because onViewCreated installs a LinearLayoutManager on this
            // RecyclerView.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            if (visibleRange!!.first > first || visibleRange!!.second <= first) {
                setFilterLayoutVisible(false)
            } else {
                setFilterLayoutVisible(true)
            }
        }
    }

    /**
     * Pair of adapter positions (start inclusive, end exclusive) in which the filter bar is shown;
     * stays null until the view model first emits filterPositionRange.
     */
    private var visibleRange: Pair<Int, Int>? = null
    /**
     * Holds the one loading dialog currently shown, so it can be dismissed before a new state
     * replaces it.
     */
    private var loadingDialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from a product page or from login counts as a new
        // screen view.
        Analytics.instance.trackScreen("SearchResult")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clearButton.setOnClickListener {
            resultViewModel.clearFilters()
        }

        // Every item click first reports a search click event with the tracking item and the link
        // URL, then opens the link with the same tracking item. The flag passed in the middle
        // comes from coverMask.isEmpty() for group buys and from !isAvailable for products. Both
        // subscribe callbacks for group buys only toggle the subscription by id.
        resultAdapter = ShoppingSearchResultListAdapter(
            lifecycleScope,
            binding.recyclerView,
            onGroupBuyClick = { groupBuy, algoliaTrackingItem ->
                resultViewModel.sendSearchItemClickEvent(
                    algoliaTrackingItem,
                    groupBuy.coverMask.isEmpty(),
                    groupBuy.link.url
                )
                Navigator.openLink(
                    requireActivity(),
                    groupBuy.link,
                    algoliaTrackingItem = algoliaTrackingItem
                )
            },
            onGroupBuyLoadMore = object : OnLoadMoreListener {
                override fun onLoadMore() {
                    resultViewModel.loadMoreGroupBuy()
                }
            },
            groupBuyListener,
            groupBuyListener,
            onProductClick = { product, algoliaTrackingItem ->
                resultViewModel.sendSearchItemClickEvent(
                    algoliaTrackingItem,
                    !product.isAvailable,
                    product.link.url
                )
                Navigator.openLink(
                    requireActivity(),
                    product.link,
                    algoliaTrackingItem = algoliaTrackingItem
                )
            },
            onProductSubscribe = { it, algoliaTrackingItem ->
                resultViewModel.sendSearchItemClickEvent(
                    algoliaTrackingItem,
                    it.coverMask.isEmpty(),
                    it.link.url
                )
                Navigator.openLink(
                    requireActivity(),
                    it.link,
                    algoliaTrackingItem = algoliaTrackingItem
                )
            },
            onClickListener = {
                resultViewModel.toggleGroupBuySubscription(it.id)
            },
            onFreeGroupBuyClick = { it, algoliaTrackingItem ->
                resultViewModel.sendSearchItemClickEvent(
                    algoliaTrackingItem,
                    it.coverMask.isEmpty(),
                    it.link.url
                )
                Navigator.openLink(
                    requireActivity(),
                    it.link,
                    algoliaTrackingItem = algoliaTrackingItem
                )
            },
            onFreeGroupBuySubscribe = {
                resultViewModel.toggleGroupBuySubscription(it.id)
            }
        )
        // Paging for the vertical result list goes to loadMore, while the nested group-buy row
        // pages through onGroupBuyLoadMore and loadMoreGroupBuy.
        resultAdapter.setOnLoadMoreListener(
            binding.recyclerView,
            DefaultItemDecorationSpec(),
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    resultViewModel.loadMore()
                }
            }
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = resultAdapter
            addOnScrollListener(scrollListener)
            // Adds a 10dp grey band for each of the four section header types, so the sections
            // read as separate blocks.
            addItemDecoration(
                GapItemDecorationV2(this, 0, 0, R.color.grey_f5f4f9).apply {
                    setGapItemByType(
                        ShoppingSearchResultAdapter.Type.GROUP_BUY_HEADER,
                        GapItem(
                            height = 10.dp,
                            colorRes = R.color.grey_f5f4f9
                        )
                    )
                    setGapItemByType(
                        ShoppingSearchResultAdapter.Type.PRODUCT_HEADER,
                        GapItem(
                            height = 10.dp,
                            colorRes = R.color.grey_f5f4f9
                        )
                    )
                    setGapItemByType(
                        ShoppingSearchResultAdapter.Type.UPCOMING_GROUP_BUY_HEADER,
                        GapItem(
                            height = 10.dp,
                            colorRes = R.color.grey_f5f4f9
                        )
                    )
                    setGapItemByType(
                        ShoppingSearchResultAdapter.Type.CLOSED_GROUP_BUY_HEADER,
                        GapItem(
                            height = 10.dp,
                            colorRes = R.color.grey_f5f4f9
                        )
                    )
                }
            )
        }
        // Called last because the observers touch resultAdapter, which is only assigned above.
        observeLiveData()
    }

    override fun provideLayoutId(): Int? {
        return R.layout.shopping_search_result_fragment
    }

    /**
     * Called by the host with the query. launchWhenResumed suspends until the fragment is resumed,
     * so a call made while paused waits, and the coroutine is dropped if the lifecycle is
     * destroyed first.
     */
    fun search(
        keyword: String,
        sourceType: SourceType,
        holdingConstant: Long?,
    ) {
        lifecycleScope.launchWhenResumed {
            resultViewModel.search(
                null,
                keyword,
                sourceType,
                holdingConstant,
            )
        }
    }

    private fun observeLiveData() {
        resultViewModel.pageState.observe(viewLifecycleOwner) {
            binding.stateView.setViewState(it.toResultBase())
        }

        // The old dialog is always dismissed first. A new one, not cancelable, is opened only for
        // LoadingState; any other state leaves no dialog.
        resultViewModel.loadingViewState.observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            // Passes false as the cancelable argument for every loading dialog.
            loadingDialog = if (it == ViewState.LoadingState) {
                lifecycleScope.showLoadingDialog(requireContext(), false)
            } else {
                null
            }
        }

        resultViewModel.noResultEvent.observe(viewLifecycleOwner) {
            searchViewModel.showNoResults(it)
        }

        // Jumps to the start of visibleRange, the first position where the filter bar is shown.
        resultViewModel.scrollToFilterEvent.observe(viewLifecycleOwner) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(
                visibleRange!!.first
            )
        }

        // Returns all current chips to the pool before rebuilding, so repeated emissions reuse
        // views instead of stacking them. Each chip keeps its filter item in the tag for the click
        // handler; selected items are pink, the rest grey.
        resultViewModel.shoppingMallFilterList.observe(viewLifecycleOwner) {
            val decorLayout = binding.filterChipContainer
            viewPool.recycleAll(decorLayout)
            for (item in it) {
                val oval = viewPool.obtain<OvalTextView>()
                oval.tag = item
                oval.text = item.title
                oval.setTextColor(
                    requireContext().getColorCompat(
                        if (item.isSelected) {
                            R.color.pink_f6798d
                        } else {
                            R.color.grey_4a4a4a
                        }
                    )
                )

                decorLayout.addView(oval)
            }
        }

        resultViewModel.openFilterEvent.observe(viewLifecycleOwner) {
            // When the event or its content is null, nothing is opened.
            val (filterList, selectedFilterList) = it?.content ?: return@observe
            showFilterPanel(filterList, selectedFilterList)
        }

        // The listener is removed and added again around the assignment. The bar is only
        // recomputed on the next scroll, not at once.
        resultViewModel.filterPositionRange.observe(viewLifecycleOwner) {
            binding.recyclerView.removeOnScrollListener(scrollListener)
            visibleRange = it
            binding.recyclerView.addOnScrollListener(scrollListener)
        }

        resultViewModel.verticalLoadMoreState.observe(viewLifecycleOwner) {
            resultAdapter.setLoadMoreState(it)
        }

        // Horizontal paging state goes to the nested group-buy adapter; when it is null, the
        // update is skipped.
        resultViewModel.horizontalLoadMoreState.observe(viewLifecycleOwner) {
            resultAdapter.diffAdapter?.setLoadMoreState(it)
        }

        resultViewModel.resultList.observe(viewLifecycleOwner) {
            resultAdapter.submitData(it)
        }

        resultViewModel.groupBuyList.observe(viewLifecycleOwner) {
            resultAdapter.diffAdapter?.submitData(it)
        }

        // The event carries a pair of the error and optional retry data for an add-to-cart call.
        resultViewModel.apiErrorEvent.observe(viewLifecycleOwner) {
            val data = it?.content ?: return@observe
            val error = data.first
            val retryData = data.second
            // Domain errors show the server message with one confirm button, and the dialog cannot
            // be dismissed by back or an outside tap.
            if (error is NorsaTixException) {
                MessageDialogFragment().apply {
                    this.messageText = error.message
                    this.setPositiveButton(R.string.button_confirm)
                    this.isCancelable = false
                    this.showSafely(requireActivity())
                }
            } else {
                // Errors other than NorsaTixException are handled as a failed add-to-cart. Their
                // retry data is destructured as product, option and count, and "try again" sends
                // the same three values to clickAddToCart. Without retry data nothing is shown.
                val (product, productOption, count) = retryData ?: return@observe
                MessageDialogFragment().apply {
                    this.setMessageText(R.string.failure_to_try_again)
                    // Retrying sends the same product, option and count to clickAddToCart again,
                    // so a new failure brings this dialog back through the same event.
                    this.setPositiveButton(R.string.try_again) {
                        resultViewModel.clickAddToCart(product, productOption, count)
                        this.dismiss()
                    }
                    // Leaving shows an apology toast through the dialog's own activity, then
                    // closes the dialog.
                    this.setNegativeButton(R.string.exit) {
                        ToastUtil.showTextToast(
                            this.activity,
                            this.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix)
                        )
                        this.dismiss()
                    }
                    this.showSafely(requireActivity())
                }
            }
        }

        // The toast is shown only when the event has content, so an empty event stays silent; the
        // same holds for the two subscription toasts below.
        resultViewModel.addToCartSuccessEvent.observe(viewLifecycleOwner) {
            it?.content ?: return@observe
            ToastUtil.showToast(requireContext(), R.string.already_add_to_cart)
        }

        resultViewModel.subscribeSuccessEvent.observe(viewLifecycleOwner) {
            it?.content ?: return@observe
            ToastUtil.showToast(requireContext(), R.string.add_subscribe)
        }

        resultViewModel.unsubscribeSuccessEvent.observe(viewLifecycleOwner) {
            it?.content ?: return@observe
            ToastUtil.showToast(requireContext(), R.string.cancel_subscribe)
        }

        // Opens login through loginLauncher, whose callback calls continueProductSubscription once
        // the login screen returns.
        resultViewModel.needLoginEvent.observe(viewLifecycleOwner) {
            it?.content ?: return@observe
            Navigator.openLogin(
                requireContext(),
                loginLauncher,
                LoginEntranceAction.CLICK_ADD_TO_FOLLOWING
            )
        }

        // The first element of the pair is the product. The dialog's buy and limited-buy actions
        // go back through groupBuyListener to the view model.
        resultViewModel.continueProductSubscriptionEvent.observe(viewLifecycleOwner) {
            val product = it?.content ?: return@observe
            GroupBuyActionDialog(
                requireContext(),
                product.first,
                groupBuyListener
            ).show()
        }
    }

    /**
     * Visibility and fillViewport are switched together, so the chip row fills the bar's width
     * only while the bar is shown.
     */
    private fun setFilterLayoutVisible(isVisible: Boolean) {
        binding.filterLayout.isVisible = isVisible
        binding.filterLayout.isFillViewport = isVisible
    }

    /**
     * Opens the sheet pre-filled with all categories and the current selection. On confirm, the
     * chosen items go to setFilterItems, and showAndAddTo ties the sheet to lifecycleScope.
     */
    private fun showFilterPanel(
        filterList: List<FilterCategoryItem>,
        selectedFilterList: List<FilterItem>,
    ) {
        val filterBottomSheet = ShoppingMallFilterSheet(requireContext()).apply {
            setFilters(filterList, selectedFilterList)
            setOnConfirmListener { filterItems ->
                resultViewModel.setFilterItems(filterItems)
            }
        }
        filterBottomSheet.showAndAddTo(lifecycleScope)
    }
}
