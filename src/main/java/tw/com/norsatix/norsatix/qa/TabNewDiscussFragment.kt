/*
 * Shows a scrollable, paged list of discussion posts with pull-to-refresh, an error retry view, a
 * bottom sheet for choosing the sort order and a button that starts a new question or asks the
 * user to log in first. onViewCreated builds the RecyclerView with its adapter, load-more binding
 * and divider, wires the refresh, retry and button listeners, and asks for the first page. The
 * LiveData observers registered in onActivityCreated then push list diffs, load-more state,
 * loading and error visibility and the sort label into the views. No view is kept in a field; each
 * one is looked up by id from requireView() when needed. Tapping the sort area asks the view model
 * for the current sort type, and its event opens the sort panel.
 */
package tw.com.norsatix.norsatix.qa

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.activityresult.launcher.LoginLauncherFactory
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.dpToPxFloat
import tw.com.norsatix.norsatix.extension.getColorCompat
import tw.com.norsatix.norsatix.extension.getScreenWidth
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.hideKeyboard
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.setHeight
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.showAndAddTo
import tw.com.norsatix.norsatix.extension.waitRippleAnimationFinish
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostByCursorCase
import tw.com.norsatix.norsatix.qa.viewmodel.TabNewDiscussViewModel
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.ErrorRetryView
import tw.com.norsatix.norsatix.view.NorsaTixBottomSheet
import tw.com.norsatix.norsatix.view.ShimmerLoadingView
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

/**
 * 新的大家都在討論 view.
 */
class TabNewDiscussFragment : NewBaseFragment() {

    /**
     * Created lazily and scoped to this fragment; the factory passes in a new
     * GetQAPostByCursorCase as the post source.
     */
    private val viewModel by viewModels<TabNewDiscussViewModel> {
        TabNewDiscussViewModel.ViewModelFactory(GetQAPostByCursorCase())
    }
    /**
     * Registered in a field initializer so it exists before the fragment starts, as Activity
     * Result launchers require; the callback given here opens the new-question screen.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = LoginLauncherFactory.registerLoginLauncher(this) {
        Navigator.startNewQuestion(requireContext())
    }

    override fun provideLayoutId(): Int = R.layout.tab_new_discuss_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model's action enum is turned into ListUpdateOperation by name, so both enums
        // must share constant names or valueOf throws IllegalArgumentException.
        viewModel.questionDiffList.observe(viewLifecycleOwner) {
            with(requireView().findViewById<RecyclerView>(ViewIds.recyclerView)) {
                (adapter as TabNewDiscussAdapter).submitData(ListUpdate(ListUpdateOperation.valueOf(it.action.name), it.items))
            }
        }
        // Null events and events whose getContentIfNotHandled yields null are skipped, so only
        // fresh answer-count changes reach the adapter.
        viewModel.answerCountChangeEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                it.getContentIfNotHandled()?.also { diffResult ->
                    with(requireView().findViewById<RecyclerView>(ViewIds.recyclerView)) {
                        (adapter as TabNewDiscussAdapter).submitData(ListUpdate(ListUpdateOperation.valueOf(diffResult.action.name), diffResult.items))
                    }
                }
            }
        }
        // Mapped to the list library's LoadMoreState by constant name, with the same name-matching
        // requirement as the list diff.
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            with(requireView().findViewById<RecyclerView>(ViewIds.recyclerView)) {
                (adapter as TabNewDiscussAdapter).dispatchState(LoadMoreState.valueOf(it.name))
            }
        }
        // Any state other than Loading also ends the swipe-refresh spinner, which is how a refresh
        // started by the user is shown as finished.
        viewModel.loadingViewState.observe(viewLifecycleOwner) {
            if (it == ViewState.Loading) {
                requireView().findViewById<ShimmerLoadingView>(ViewIds.loadingView).showShimmer()
            } else {
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing =
                    false
                requireView().findViewById<ShimmerLoadingView>(ViewIds.loadingView).hideShimmer()
            }
        }
        viewModel.errorViewState.observe(viewLifecycleOwner) {
            // The error view is shown only when the state equals ViewState.LoadingState; every
            // other value hides it.
            if (it == ViewState.LoadingState) {
                requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).show()
            } else {
                requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).hide()
            }
        }
        // DEFAULT shows the newest-discussion label; every other sort type shows the
        // hot-discussion label.
        viewModel.discussSortType.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(ViewIds.filterLayout).findViewById<TextView>(ViewIds.typeText).text = getString(
                if (it == QADiscussSortType.DEFAULT) {
                    R.string.qa_newest_discuss
                } else {
                    R.string.qa_hot_discuss
                },
            )
        }
        // The event carries the current sort type, so the panel can highlight the active option.
        viewModel.showDiscussSortTypeEvent.observe(viewLifecycleOwner) { eventHolder ->
            eventHolder?.getContentIfNotHandled()?.also {
                showSortPanel(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.menu.menu_qa_search
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one logs it again.
        Analytics.getInstance().logScreen("QA Discuss List")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the adapter is attached; results arrive through the observers
        // registered in onActivityCreated, which runs after this method.
        viewModel.onLoadMore()
        with(requireView().findViewById<RecyclerView>(ViewIds.recyclerView)) {
            this.layoutManager = LinearLayoutManager(context)
            val qaDiscussAdapter =
                TabNewDiscussAdapter(this.context, this)
            // Connects the adapter's load-more handling to this RecyclerView; the lambda passed
            // here cancels the view model's pending requests.
            BaseRecyclerAdapter.bindLoadMore(qaDiscussAdapter, this) {
                viewModel.cancelRequests()
            }
            this.adapter = qaDiscussAdapter
            // The gap strategy gets the screen width less 30 dp; for example, a 720 px screen
            // where 30 dp is 60 px gives 660 px.
            val gapStrategy = DefaultGapStrategy(this.context.getScreenWidth() - 30.dpToPx())
            // The converted value is not used; the divider below is given as 1.
            1.dpToPxFloat()
            addItemDecoration(
                GapItemDecorationV2(
                    this,
                    0,
                    1,
                    R.color.divider,
                    gapStrategy,
                ),
            )
        }
        with(requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)) {
            setColorSchemeResources(R.color.accent)
            setOnRefreshListener {
                // Only starts the reload; the spinner is turned off by the loadingViewState
                // observer once loading leaves the Loading state.
                viewModel.refreshPosts()
            }
        }
        requireView().findViewById<ErrorRetryView>(ViewIds.errorRetryView).setOnRetryClickListener {
            // Retry runs the same load as the first page request in this method.
            viewModel.onLoadMore()
        }
        requireView().findViewById<FloatingActionButton>(ViewIds.fab).setOnClickListener {
            // Hides the keyboard before leaving the screen, whichever branch is taken.
            requireContext().hideKeyboard()
            if (NorsaTixUser.isLoggedIn) {
                Navigator.startNewQuestion(it.context)
            } else {
                // Without a login, the login screen opens through loginLauncher, whose callback
                // opens the new-question screen.
                Navigator.openLogin(
                    requireContext(),
                    loginLauncher,
                    LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE,
                )
            }
        }
        adjustLoadingHeight()
        bindFilterLayout()
    }

    /**
     * Measures the filter layout at exactly the screen width with unbounded height to get its
     * natural height, then gives the shimmer view that height. For example, if the filter layout
     * measures 120 px tall, the shimmer becomes 120 px. Measuring by hand gives a height before
     * the first layout pass has run.
     */
    private fun adjustLoadingHeight() {
        val adjustWidth = View.MeasureSpec.makeMeasureSpec(
                requireContext().getScreenWidth(), View.MeasureSpec.EXACTLY,
        )
        val adjustHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        requireView().findViewById<View>(ViewIds.filterLayout).apply {
            measure(adjustWidth, adjustHeight)
        }.measuredHeight
            .apply {
                requireView().findViewById<ShimmerLoadingView>(ViewIds.loadingView).setHeight(this)
            }
    }

    /**
     * Only a tap on the sort area triggers emitSortType; the returned view is not used by the
     * caller.
     */
    private fun bindFilterLayout(): View = requireView().findViewById<View>(ViewIds.filterLayout).apply {
        findViewById<ConstraintLayout>(ViewIds.sortClickArea).setOnClickListener {
            viewModel.emitSortType()
        }
    }

    /**
     * Builds a bottom sheet where the active sort option is coloured with the accent colour and
     * the other with grey. Each option waits for its ripple animation to finish before acting and
     * closing the sheet.
     */
    private fun showSortPanel(type: QADiscussSortType) {
        NorsaTixBottomSheet(requireContext()).apply {
            val filterSortContent = requireContext().inflate(
                    R.layout.tab_new_discuss_filter_content,
            )
            filterSortContent.findViewById<TextView>(ViewIds.hotSortText)
                .apply {
                    setTextColor(
                        requireContext().getColorCompat(
                            if (type == QADiscussSortType.HOT) {
                                R.color.accent
                            } else {
                                R.color.grey_4a4a4a
                            },
                        ),
                    )
                }
                .setOnClickListener {
                    lifecycleScope.waitRippleAnimationFinish {
                        // The hot option calls loadNextPage.
                        viewModel.loadNextPage()
                        dismiss()
                    }
                }
            filterSortContent.findViewById<TextView>(ViewIds.newestSortText)
                .apply {
                    setTextColor(
                        requireContext().getColorCompat(
                            if (type == QADiscussSortType.DEFAULT) {
                                R.color.accent
                            } else {
                                R.color.grey_4a4a4a
                            },
                        ),
                    )
                }
                .setOnClickListener {
                    lifecycleScope.waitRippleAnimationFinish {
                        // The newest option calls reloadQuestions.
                        viewModel.reloadQuestions()
                        dismiss()
                    }
                }
            setContentView(
                filterSortContent,
            )
            setTitle(R.string.qa_discuss_content_sort)
        }.showAndAddTo(lifecycleScope)
    }
}
