/*
 * Turns values from a search screen's data streams into updates on NewQASearchActivity's views,
 * with kind choosing which stream an instance handles. It fills the hot-keyword and history chip
 * groups from views held in the activity's view pool, hands list updates and load-more states to
 * the discussion adapter, and toggles error, loading, empty and refresh views. Its only shared
 * state is the activity's binding and view pool. The value's type depends on kind, so a value of
 * the wrong type throws a ClassCastException.
 */
package qa.discuss

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.TransitionManager
import app.search3.SearchKeyword
import app.callback.ActionClickListener
import app.fetch.ErrorResult
import app.fetch.LoadingState
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.search.ui.SearchStyleType
import app.android.AndroidUtils
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter

class QASearchObserver(private val activity: NewQASearchActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only an ErrorResult shows the retry view; any other value, including a loading
                // state, hides it.
                if (value is ErrorResult) {
                    val errorRetryView = activity.binding().errorRetryView
                    errorRetryView.setThrowable(value.throwable)
                    ViewUtils.makeVisible(errorRetryView)
                } else {
                    ViewUtils.makeGone(activity.binding().errorRetryView)
                }
            }
            1 -> {
                val list = value as List<String>
                val container: ViewGroup = activity.binding().hotKeywordChipGroup
                // 先回收既有的子 View 再重新填入
                for (i in (container.childCount - 1) downTo 0) {
                    activity.viewPool().releaseView(container.getChildAt(i), 0)
                }

                for (s in list) {
                    val hotSearchTextView: TextView =
                        activity.viewPool().obtainView(0) as TextView
                    hotSearchTextView.text = s
                    // Action 3 receives the keyword string itself; history chips below use action
                    // 4 with the whole SearchKeyword.
                    hotSearchTextView.setOnClickListener(ActionClickListener(activity, 3, s))
                    container.addView(hotSearchTextView)
                }
                // The chips are cleared even for an empty list; only the group's visibility
                // depends on the size.
                activity.binding().hotKeywordGroup.visibility =
                    if (list.isEmpty()) View.GONE else View.VISIBLE
            }
            // The adapter cast here is not nullable and throws for another adapter type, while
            // kind 8 uses a safe cast and does nothing in that case.
            2 -> (activity.binding().recyclerView.adapter as TabNewDiscussAdapter).submitData(
                value as ListUpdate
            )
            3 -> {
                // While loading, the refresh layout is shown with the normal search style; any
                // other state hides it and switches to the highlighted style.
                if (value == LoadingState.INSTANCE) {
                    ViewUtils.makeVisible(activity.binding().articleRefreshLayout)
                    activity.binding().searchView.setStyleType(SearchStyleType.NORMAL)
                } else {
                    ViewUtils.makeGone(activity.binding().articleRefreshLayout)
                    activity.binding().searchView.setStyleType(SearchStyleType.HIGHLIGHT)
                }
            }
            4 -> {
                activity.binding().searchView.text = value as String
            }
            5 -> {
                val list = value as List<SearchKeyword>
                // An empty history animates the group out only if it is visible now, and its old
                // chips are left in place while hidden.
                if (list.isEmpty()) {
                    if (activity.binding().historyGroup.visibility == View.VISIBLE) {
                        TransitionManager.beginDelayedTransition(activity.binding().root, null)
                        ViewUtils.makeGone(activity.binding().historyGroup)
                    }
                } else {
                    // A non-empty history is shown and rebuilt from pooled views in the same
                    // release-then-obtain order as kind 1.
                    ViewUtils.makeVisible(activity.binding().historyGroup)
                    val container: ViewGroup = activity.binding().historyChipGroup
                    for (i in (container.childCount - 1) downTo 0) {
                        activity.viewPool().releaseView(container.getChildAt(i), 0)
                    }

                    for (searchKeyword in list) {
                        val hotSearchTextView: TextView =
                            activity.viewPool().obtainView(0) as TextView
                        hotSearchTextView.text = searchKeyword.keyword
                        hotSearchTextView.setOnClickListener(
                            ActionClickListener(activity, 4, searchKeyword)
                        )
                        container.addView(hotSearchTextView)
                    }
                }
            }
            6 -> {
                if (value == LoadingState.INSTANCE) {
                    activity.binding().loadingView.startShimmer()
                } else {
                    activity.binding().articleRefreshLayout.isRefreshing = false
                    activity.binding().loadingView.stopShimmer()
                }
            }
            7 -> {
                // The empty view is shown only for LoadingState.INSTANCE and hidden for any other
                // value.
                if (value == LoadingState.INSTANCE) {
                    ViewUtils.makeVisible(activity.binding().emptyView)
                } else {
                    ViewUtils.makeGone(activity.binding().emptyView)
                }
            }
            8 -> {
                val state = value as LoadMoreState
                (activity.binding().recyclerView.adapter as? TabNewDiscussAdapter)?.dispatchState(state)
            }
            else -> {
                // Every other kind lands here. Only NorsaTixException is shown as a toast, and
                // other errors are ignored.
                val error = value as Throwable
                if (error is NorsaTixException) {
                    AndroidUtils.showToastText(activity, error.message)
                }
            }
        }
    }
}
