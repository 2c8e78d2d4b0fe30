/*
 * Shows search-query suggestions (brands, breadcrumbs, keywords) in a list that is fed by an
 * activity-scoped suggestion view model. Each new emission of suggestion data rebinds the adapter
 * and switches the empty view on or off. Taps on rows go to the click lambdas, which set
 * needsRefresh, forward the tap to the view model and hide the keyboard. Keyword-click events
 * coming back from the view model are passed to the host through onSuggestionSelected, and
 * query-finish flags are kept so they can be reported to analytics on resume.
 */
package tw.com.norsatix.norsatix.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.core.usecase.tracking.SendAlgoliaSearchItemClickEventCase
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBrand
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBreadcrumb
import tw.com.norsatix.norsatix.data.search.SourceType
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.databinding.ShoppingSearchResultFragmentBinding
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.px
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.search.usecase.SaveSearchHistoryUseCase
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchQuerySuggestionViewModel
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchViewModel
import tw.com.norsatix.norsatix.util.KeyboardHelper
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class ShoppingSearchQuerySuggestionFragment : NewBaseFragment() {

    /**
     * The binding delegate binds ShoppingSearchResultFragmentBinding to the view inflated from
     * this layout, so the layout must contain recyclerView and emptyView.
     */
    override fun provideLayoutId(): Int? {
        return R.layout.shopping_search_result_fragment
    }

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with anything else in the same activity that uses them; the factory only runs
     * when the activity has no instance yet.
     */
    private val suggestionViewModel: ShoppingSearchQuerySuggestionViewModel by activityViewModels {
        ShoppingSearchQuerySuggestionViewModel.Factory(
            SaveSearchHistoryUseCase(),
            SendAlgoliaSearchItemClickEventCase()
        )
    }
    private val searchViewModel: ShoppingSearchViewModel by activityViewModels {
        ShoppingSearchViewModel.ShoppingSearchViewModelFactory(
            SaveSearchHistoryUseCase()
        )
    }
    private val binding: ShoppingSearchResultFragmentBinding by viewBinding(ShoppingSearchResultFragmentBinding::bind)

    /**
     * Brand and breadcrumb taps set this to true and keyword taps set it to false; onResume reads
     * it to decide whether to ask for the keyboard again.
     */
    private var needsRefresh = false

    private val onBrandClick: (QuerySuggestionBrand, AlgoliaTrackingData) -> Unit = { brand, algoliaTrackingData ->
        needsRefresh = true
        suggestionViewModel.onBrandClicked(brand, algoliaTrackingData)
        KeyboardHelper.hide(requireActivity())
    }

    private val onBreadcrumbClick: (QuerySuggestionBreadcrumb, AlgoliaTrackingData) -> Unit =
        { breadcrumb, algoliaTrackingData ->
            needsRefresh = true
            suggestionViewModel.onBreadcrumbClicked(breadcrumb, algoliaTrackingData)
            KeyboardHelper.hide(requireActivity())
        }

    /**
     * Clears needsRefresh, so coming back after a keyword search does not reopen the keyboard.
     */
    private val onKeywordClick: (String, Long) -> Unit = { keyword, topCategoryId ->
        needsRefresh = false
        suggestionViewModel.onKeywordSubmitted(keyword, topCategoryId)
        KeyboardHelper.hide(requireActivity())
    }

    /**
     * Set by the host; while it is null, keyword-click events are consumed without any effect.
     */
    var onSuggestionSelected: ((String, SourceType, Long?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = QuerySuggestionAdapter(
                onBrandClickListener = onBrandClick,
                onBreadcrumbClickListener = onBreadcrumbClick,
                onKeywordClickListener = onKeywordClick
            )
            val gapItemDecoration = GapItemDecorationV2(this, 0, 10.dp, R.color.section_divider).apply {
                // Each of the three adapter row types gets its own gap item of 0 px in the divider
                // colour.
                setGapItemByType(QuerySuggestionAdapter.Type.BRAND, GapItem(height = 0.px, colorRes = R.color.divider))
                setGapItemByType(QuerySuggestionAdapter.Type.BREADCRUMB, GapItem(height = 0.px, colorRes = R.color.divider))
                setGapItemByType(QuerySuggestionAdapter.Type.KEYWORD, GapItem(height = 0.px, colorRes = R.color.divider))
            }
            addItemDecoration(gapItemDecoration)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the start of a user drag hides the keyboard; settling and idle states
                    // leave it alone.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        KeyboardHelper.hide(requireActivity())
                    }
                }
            })
        }

        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a brand or breadcrumb tap, so returning from that flow shows the
        // keyboard again.
        if (needsRefresh) {
            searchViewModel.setKeyboardVisible(true)
        }

        /*
          Analytics START
        */
        havingFlags?.let {
            // Skipped until queryFinishEvent has delivered flags; after that, every resume reports
            // the latest triple again, mapping first, second and third to brand, category and
            // keyword.
            AnalyticsManager.trackEvent(
                "SearchQuerySuggestion",
                mapOf(
                    "havingBrand" to it.first,
                    "havingCategory" to it.second,
                    "havingKeyword" to it.third
                )
            )
        }
    }

    /**
     * Holds the last flags from queryFinishEvent and stays null until the first query finishes.
     */
    private var havingFlags : Triple<Boolean, Boolean, Boolean>? = null

    private fun observeViewModels() {
        // apply returns the view model itself, so the chained queryFinishEvent.observe below also
        // registers on suggestionViewModel.
        suggestionViewModel.apply {
            suggestionData.observe(viewLifecycleOwner, QuerySuggestionObserver())

        }.queryFinishEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { haveFlags ->
                havingFlags = haveFlags
            }
        }

        suggestionViewModel.clickQuerySuggestionKeywordEvent.observe(viewLifecycleOwner) {
            // The first value of the pair is the keyword and the second is the top category id,
            // which is forwarded as the nullable Long argument.
            it?.getContentIfNotHandled()?.let { keyWithTopId ->
                onSuggestionSelected?.invoke(
                    keyWithTopId.first,
                    SourceType.SOURCE_TYPE_SUGGESTED_KEYWORD,
                    keyWithTopId.second
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class QuerySuggestionObserver<T> : Observer<T> {
        override fun onChanged(value: T) {
            (value as Pair<String, List<QuerySuggestionEntity>>).apply {
                val searchQuery = this.first
                val items = this.second
                (binding.recyclerView.adapter as QuerySuggestionAdapter).let {
                    it.searchQuery = searchQuery
                    // Every new result collapses the adapter before the items are replaced, so
                    // expansion never carries over from one query to the next.
                    it.expanded = false
                    it.setNewData(items)
                }
                binding.emptyView.apply {
                    // With no suggestions, the empty view offers a search on the typed text, and
                    // tapping it submits searchQuery straight to the search view model.
                    if (items.isEmpty()) {
                        show(root)
                        emptyText.text = getString(R.string.see_keyword_search_result, searchQuery)
                        root.setOnClickListener {
                            searchViewModel.submitTypedKeyword(searchQuery)
                        }
                    } else {
                        hide(root)
                    }
                }
            }
        }
    }
}
