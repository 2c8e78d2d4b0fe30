/*
 * Builds the search home screen, with a search-history chip panel, a two-column discovery grid and
 * popular keyword chips. When the view is created it asks the fragment-scoped view model to load
 * history and recommendations, then draws whatever that model's observables emit. Keyword taps go
 * back to the same model, and its one-shot search event is forwarded to the activity-scoped search
 * model. Deleting history plays a fade-and-slide animation before the panel is hidden. The history
 * and popular chip groups draw their tag views from one shared view pool.
 */
package tw.com.norsatix.norsatix.search

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory
import tw.com.norsatix.norsatix.databinding.ShoppingSearchHomeFragmentBinding
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.search.usecase.DeleteShoppingSearchHistoryCase
import tw.com.norsatix.norsatix.search.usecase.GetShoppingSearchHistoryCase
import tw.com.norsatix.norsatix.search.usecase.GetShoppingSearchRecommendKeywordCase
import tw.com.norsatix.norsatix.search.usecase.SaveSearchHistoryUseCase
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchHomeViewModel
import tw.com.norsatix.norsatix.search.viewmodel.ShoppingSearchViewModel
import tw.com.norsatix.norsatix.util.Animation
import tw.com.norsatix.norsatix.util.AnimationManager
import tw.com.norsatix.norsatix.util.KeyboardHelper
import tw.com.norsatix.norsatix.util.ViewAnimationBody
import tw.com.norsatix.norsatix.util.ViewRecycler

class ShoppingSearchHomeFragment : NewBaseFragment() {

    /**
     * Scoped to this fragment and built with its three use cases; it owns the history and
     * recommendation data and turns keyword taps into search and delete events.
     */
    private val homeViewModel by viewModels<ShoppingSearchHomeViewModel> {
        ShoppingSearchHomeViewModel.Factory(
            getSearchHistoryCase = GetShoppingSearchHistoryCase(),
            deleteSearchHistoryCase = DeleteShoppingSearchHistoryCase(),
            getRecommendKeywordCase = GetShoppingSearchRecommendKeywordCase()
        )
    }

    /**
     * Scoped to the host activity, so other screens using it share one instance; this fragment
     * only pushes search info into it.
     */
    private val searchViewModel by activityViewModels<ShoppingSearchViewModel> {
        ShoppingSearchViewModel.ShoppingSearchViewModelFactory(SaveSearchHistoryUseCase())
    }

    private val binding by viewBinding(ShoppingSearchHomeFragmentBinding::bind)

    /**
     * Lazy because requireContext() needs an attached fragment; registering the tag cell layout
     * lets obtain() hand out those views to both chip groups.
     */
    private val viewPool by lazy {
        ViewRecycler(requireContext()).also { recycler ->
            recycler.registerLayout(R.layout.cell_search_tag_view)
        }
    }

    override fun provideLayoutId(): Int? = R.layout.shopping_search_home_fragment

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackScreen("Search")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a downward scroll (scrollY growing, for example from 100 to 140, giving +40) hides
        // the keyboard; scrolling up leaves it open.
        binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY - oldScrollY > 0) {
                KeyboardHelper.hideKeyboard(requireActivity())
            }
        }
        binding.deleteHistoryButton.setOnClickListener {
            homeViewModel.clickDeleteHistory()
        }
        // Both loads start before observeLiveData() attaches observers; an observer attached later
        // still gets the latest value the observable holds.
        homeViewModel.loadSearchHistory()
        homeViewModel.loadRecommendKeyword()

        observeLiveData()
    }

    private fun observeLiveData() {
        homeViewModel.keywordHistoryList.observe(viewLifecycleOwner, { historyList ->
            if (historyList.isNotEmpty()) {
                // The delete animation leaves the panel at alpha 0 and shifted left, so when
                // history reappears any running animation is cancelled and both properties are
                // reset before showing it.
                binding.searchHistoryLayout.let {
                    AnimationManager.instance.cancelAnimations(it)
                    it.alpha = 1.0f
                    it.translationX = 0f
                    it.show()
                }
                bindSearchHistory(historyList)
            } else {
                binding.searchHistoryLayout.hide()
            }
        })
        // getContentIfNotHandled() lets each search event through once, so observing again on a
        // new view does not resubmit an old search.
        homeViewModel.doSearchEvent.observe(viewLifecycleOwner, { event ->
            event?.getContentIfNotHandled()?.let { searchInfo ->
                searchViewModel.submitSearchInfo(searchInfo)
            }
        })
        // Each section's group stays as the layout left it until its category first arrives.
        homeViewModel.discoveryRecommendCategory.observe(viewLifecycleOwner, { category ->
            binding.discoveryGroup.show()
            bindDiscoveryCategory(category)
        })
        homeViewModel.popularRecommendCategory.observe(viewLifecycleOwner, { category ->
            binding.popularGroup.show()
            bindPopularKeywords(category)
        })
        // Fade out and slide the history panel left, then hide it
        homeViewModel.deleteHistoryEvent.observe(viewLifecycleOwner, { event ->
            event?.getContentIfNotHandled()?.let {
                // This fade and the slide below run together on the same view, each for 300 ms;
                // the panel is hidden 150 ms after the fade ends.
                ViewAnimationBody.Builder(binding.searchHistoryLayout)
                    .alphaRange(1f, 0f)
                    .setDuration(300)
                    .setListener(object : Animation.AnimationListener() {
                        override fun onAnimationEnd() {
                            viewLifecycleScope.launch {
                                delay(150)
                                binding.searchHistoryLayout.hide()
                            }
                        }
                    })
                    .build().also {
                        AnimationManager.instance.startAnimation(viewLifecycleScope, it)
                    }
                // The width is read when the event fires and integer-divided by 4, so an 800 px
                // panel slides to -200 px.
                val historyLayoutWidth = binding.searchHistoryLayout.width
                ViewAnimationBody.Builder(binding.searchHistoryLayout)
                    .translationXRange(0f, -(historyLayoutWidth / 4).toFloat())
                    .setDuration(300)
                    .build()
                    .also {
                        AnimationManager.instance.startAnimation(viewLifecycleScope, it)
                    }
            }
        })
    }

    /**
     * At most six items are shown, which fills up to three rows of the two-column grid; a new
     * adapter and layout manager are set on every emission.
     */
    private fun bindDiscoveryCategory(category: ShoppingSearchRecommendKeywordCategory) {
        val infoList = category.data.take(6).toMutableList()
        binding.discoveryTitleText.text = category.header
        binding.discoveryRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        val searchDiscoveryAdapter = SearchDiscoveryAdapter(infoList).apply {
            setOnItemClickListener { _, _, position ->
                val info = infoList[position]
                homeViewModel.onDiscoveryKeywordClicked(info)
            }
        }
        binding.discoveryRecyclerView.adapter = searchDiscoveryAdapter
        // Drops decorations from earlier bindings so spacing does not stack each time the category
        // is re-emitted.
        while (binding.discoveryRecyclerView.itemDecorationCount > 0) {
            binding.discoveryRecyclerView.removeItemDecorationAt(0)
        }
        binding.discoveryRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // In a two-span grid, even positions (0, 2, 4) are the left column and get a right
                // gap of space_10dp. NO_POSITION (-1) gives -1 % 2 = -1, so it gets no gap.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = binding.discoveryRecyclerView.resources.getDimensionPixelSize(R.dimen.space_10dp)
                }
            }
        })
    }

    /**
     * recycleAll() returns the current chips to the pool before the new list is added, so repeated
     * emissions replace the chips rather than append to them.
     */
    private fun bindSearchHistory(keywordHistoryList: List<SearchKeyword>) {
        binding.searchHistoryChips.let { chipGroup ->
            viewPool.recycleAll(chipGroup)
            keywordHistoryList.forEach { searchKeyword ->
                val textView = viewPool.obtain() as TextView
                textView.text = searchKeyword.keyword
                // Pooled views may come back from the popular group still carrying the hot icon,
                // so it is cleared here.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                textView.setOnClickListener {
                    homeViewModel.onHistoryKeywordClicked(searchKeyword)
                }
                chipGroup.addView(textView)
            }
        }
    }

    private fun bindPopularKeywords(category: ShoppingSearchRecommendKeywordCategory) {
        binding.popularTitleText.text = category.header
        binding.popularChipGroup.let { chipGroup ->
            viewPool.recycleAll(chipGroup)
            category.data.forEachIndexed { index, keyword ->
                val textView = viewPool.obtain() as TextView
                textView.text = keyword.keyword
                // The first three keywords (indices 0 to 2) get the hot icon. The rest are cleared
                // explicitly because a recycled view may still hold the icon.
                if (index < 3) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_hot, 0)
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                textView.setOnClickListener {
                    homeViewModel.onPopularKeywordClicked(keyword)
                }
                chipGroup.addView(textView)
            }
        }
    }
}
