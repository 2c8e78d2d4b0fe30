/*
 * Handles values emitted for a group-buy category screen, with caseId choosing what p1 holds and
 * which part of activity it updates. Each branch casts p1 first, so a callback must be registered
 * with the caseId that matches its stream. The branches cover launching a keyword search, setting
 * the toolbar title and content state, and rebuilding the filter chip row. They also feed list
 * updates and load-more states to the recycler adapter, open the filter dialog and share text.
 */
package app.groupbuy.category

import android.view.ViewGroup
import app.actions.ShareManager
import app.search2.RequestUtils.showLoading
import app.fetch.ResultBase
import app.groupbuy5.ShoppingMallFilterDialog
import app.groupbuy5.CategoryTreeEntry
import app.common.model.KeyValue
import animation2.ViewPool
import app.mall.filter2.ShoppingMallFilterState
import app.queue.OneShotValue
import app.styles.ColorResolver
import app.util2.ViewUtils
import kotlinx.coroutines.launch
import listupdate.ListUpdate
import listupdate.LoadMoreState
import qa.discuss.MultiTaskSuspendLambda
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.ui.OvalTextView

class GroupBuyNewCategoryCallback(
    private val activity: GroupBuyNewCategoryActivity,
    private val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val keyword = p1 as String
                // The keyword search runs in a coroutine on the activity's lifecycleOwner, so it
                // stops with that owner.
                activity.lifecycleOwner.launch(block = MultiTaskSuspendLambda(activity, keyword, null, 7) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }

            1 -> {
                val title = p1 as String
                activity.binding.toolbar.setTitle(title)
            }

            2 -> {
                val state = p1 as ResultBase
                activity.binding.contentLayout.setViewState(state)
            }

            3 -> {
                val pool = activity.multiTypeAdapter.value as ViewPool
                p1 as List<ShoppingMallFilterState>
                // An empty filter list hides the whole filter layout and leaves its old chips in
                // the container.
                if (p1.isEmpty()) {
                    ViewUtils.makeGone(activity.binding.filterLayout)
                } else {
                    ViewUtils.makeVisible(activity.binding.filterLayout)
                    val layout: ViewGroup = activity.binding.filterItemContainer
                    // All pooled chips are released from the container before new ones are
                    // obtained, so each state appears once even after repeated emissions.
                    pool.releaseAllViews(layout)
                    for (state in p1) {
                        val tab = pool.obtainView(0) as OvalTextView
                        // Each chip keeps its filter state in its tag, and is colored pink when
                        // selected and grey otherwise.
                        tab.tag = state
                        tab.text = state.title
                        tab.setTextColor(
                            ColorResolver.getColor(
                                activity,
                                if (state.isSelected) R.color.pink_f6798d
                                else R.color.grey_4a4a4a
                            )
                        )
                        layout.addView(tab)
                    }
                }
            }

            4 -> {
                p1 as ListUpdate
                (activity.binding.recyclerView.adapter as GroupBuyCategoryAdapter).submitData(p1)
            }

            5 -> {
                p1 as LoadMoreState
                (activity.binding.recyclerView.adapter as GroupBuyCategoryAdapter).dispatchState(p1)
            }

            6 -> {
                // When take returns null, the dialog is not opened. A non-null content must be a
                // pair of category entries and selected key-values.
                val content = (p1 as OneShotValue<*>?)?.take()
                if (content != null) {
                    val (filters, selectedKeys) = content as Pair<*, *>
                    val dialog = ShoppingMallFilterDialog(activity)
                    dialog.bindCategories(filters as List<CategoryTreeEntry>, selectedKeys as List<KeyValue>)
                    // The confirm listener receives the same filter list that was bound to the
                    // dialog.
                    dialog.setOnConfirmListener(GroupBuyCategoryDialogCallback(activity, filters))
                    activity.lifecycleOwner.showLoading(dialog)
                }
            }

            else -> {
                // The share text is taken from a OneShotValue in the same way, and null skips
                // sharing.
                val text = (p1 as OneShotValue<*>?)?.take()
                if (text != null) {
                    ShareManager.shareText(activity, text as String)
                }
            }
        }
    }
}
