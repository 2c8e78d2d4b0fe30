/*
 * Shows the search no-result screen as a paged list of hot-rate-sale sections, with a state view
 * for loading and errors. onViewCreated builds the adapter and the list, then observeViewModel
 * feeds page state, list data and load-more state from the no-result view model into those views.
 * Keyword taps from the adapter go to the shared search view model, and reaching the list's end
 * asks the no-result view model for another page. initData starts loading for the given keywords.
 * Both view models are activity-scoped, so other fragments of the same activity share them.
 */
package tw.com.norsatix.norsatix.search

import tw.com.norsatix.norsatix.extension.toResultBase
import analytics2.Analytics
import androidx.lifecycle.lifecycleScope
import search.SearchSectionType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.databinding.ShoppingSearchNoResultFragmentBinding
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.mall.usecase.GetShoppingMallCase
import tw.com.norsatix.norsatix.search.usecase.SaveSearchHistoryUseCase
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchNoResultViewModel
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchViewModel
import tw.com.norsatix.norsatix.view.recyclerview.DefaultItemDecorationSpec
import tw.com.norsatix.norsatix.view.recyclerview.OnLoadMoreListener
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class ShoppingSearchNoResultFragment : NewBaseFragment() {
    private val binding: ShoppingSearchNoResultFragmentBinding by viewBinding(ShoppingSearchNoResultFragmentBinding::bind)
    /**
     * Activity-scoped, so loaded data and paging state outlive this fragment's view and can be
     * filled by initData before the view exists.
     */
    private val viewModel: ShoppingSearchNoResultViewModel by activityViewModels {
        ShoppingSearchNoResultViewModel.ViewModelFactory(getShoppingMallCase = GetShoppingMallCase())
    }
    private val searchViewModel: ShoppingSearchViewModel by activityViewModels {
        ShoppingSearchViewModel.ShoppingSearchViewModelFactory(SaveSearchHistoryUseCase())
    }

    /**
     * Assigned in onViewCreated; the observers below read it, so they must be registered after
     * that assignment.
     */
    private lateinit var noResultAdapter: ShoppingSearchNoResultAdapter

    override fun provideLayoutId(): Int? = R.layout.shopping_search_no_result_fragment

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
     * LiveData values are replayed when a new view observes.
     */
    private fun observeViewModel() {
        viewModel.pageState.observe(viewLifecycleOwner) { pageState ->
            binding.stateView.setViewState(pageState.toResultBase())
        }
        viewModel.hotRateSaleList.observe(viewLifecycleOwner) { noResultList ->
            noResultAdapter.submitData(noResultList)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner){ loadMoreState ->
            noResultAdapter.setLoadMoreState(loadMoreState)
        }
    }

    fun initData(keywords: List<String>) {
        // launchWhenCreated holds the call until the lifecycle reaches CREATED, so an early
        // initData waits instead of running before the fragment is ready.
        lifecycleScope.launchWhenCreated {
            viewModel.initData(keywords)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.instance.trackScreen("search_no_result")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes a tapped segment keyword to the shared search view model.
        noResultAdapter = ShoppingSearchNoResultAdapter(binding.recyclerView) { segmentKeyword ->
            searchViewModel.submitSegmentKeyword(segmentKeyword)
        }.apply {
            setOnLoadMoreListener(
                recyclerView = binding.recyclerView,
                spec = DefaultItemDecorationSpec(),
                onLoadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        viewModel.loadMore()
                    }
                }
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = noResultAdapter
            // Gaps are chosen by section type: 10dp grey above header sections and 6dp white for
            // sale items.
            addItemDecoration(
                GapItemDecorationV2(this, 0, 0).apply {
                    setGapItemByType(
                        SearchSectionType.HOT_RATE_SALE_HEADER,
                        GapItem(
                            height = 10.dp,
                            colorRes = R.color.grey_f5f4f9
                        )
                    )
                    setGapItemByType(
                        SearchSectionType.HOT_RATE_SALE_ITEM,
                        GapItem(
                            height = 6.dp,
                            colorRes = R.color.white,
                        )
                    )
                }
            )
            // Keeps the list starting at its top when the view is created.
            scrollToPosition(0)
        }

        // Runs last, after noResultAdapter is set.
        observeViewModel()
    }
}
