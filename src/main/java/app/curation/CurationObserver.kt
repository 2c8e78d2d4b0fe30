package app.curation

import androidx.lifecycle.Observer
import app.actions.LinkRouter
import app.actions.ShareManager
import app.common.model.KeyValue
import app.groupbuy5.CategoryTreeEntry
import app.groupbuy5.ShoppingMallFilterDialog
import app.groupbuy5.choiceByKey
import app.fetch.ResultBase
import app.queue.OneShotValue
import app.search2.FilterTypeItem
import app.search2.RecommendType
import app.util2.ViewUtils
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity
import tw.com.norsatix.norsatix.extension.showDialog

/**
 * Observer of one view-model holder of the curation screen; the kind says which holder it gets
 * and what the screen does with the value.
 */
class CurationObserver(
    private val activity: MarketCurationActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = activity.binding
        when (kind) {
            // loadingState: the page state (loading, loaded, error) drives the state layout.
            0 -> binding.stateLayout.setViewState(value as ResultBase)
            // productListUpdate: list changes go to the adapter's differ.
            1 -> activity.adapter.submitData(value as ListUpdate)
            // titleLiveData: the load-more footer state.
            2 -> activity.adapter.dispatchState(value as LoadMoreState)
            // barState: a custom bar shows the floating action view, otherwise the simple
            // action button shows; the scroll listener hides and shows the one in use.
            3 -> {
                val bar = value as BarItem
                activity.bottomBarType = bar
                if (bar is CustomBarItem) {
                    binding.floatingView.setUnitType(bar.type)
                    ViewUtils.makeVisible(binding.floatingView)
                    ViewUtils.makeGone(binding.simpleActionButtonLayout)
                } else {
                    ViewUtils.makeGone(binding.floatingView)
                    ViewUtils.makeVisible(binding.simpleActionButtonLayout)
                }
            }
            // scrollState: the list index of the catalog part, where the bottom bar hides and the
            // scroll-to-top button shows.
            4 -> activity.scrollThreshold = value as Int
            // curationItemGroupRange: first and last index of the catalog part.
            5 -> activity.curationItemGroupRange = value as Pair<Int, Int>
            // tabState: the catalog tabs of the pinned tab strip.
            6 -> {
                activity.selectionMode = SelectionMode.MANUAL
                val tabAdapter = binding.curationTabs.adapter
                tabAdapter.tabs = value as List<*>
                tabAdapter.notifyDataSetChanged()
            }
            // filterState: the filter tabs of the pinned filter bar.
            7 -> {
                activity.selectionMode = SelectionMode.SYSTEM
                binding.systemFilterBar.setFilterType(value as List<FilterTypeItem>)
                // Only a system curation's products come in pages: the list's end asks for the next one.
                activity.adapter.getHelper().bind(binding.recyclerView, ui.loadmore.MarketLoadMoreView(0), MarketCurationEventListener(activity))
            }
            // refreshState: the sort type goes to the filter bar in the list.
            8 -> {
                val sortType = (value as OneShotValue<*>).take() as RecommendType? ?: return
                activity.adapter.tabSelectionFlow.tryEmit(sortType)
            }
            // goToBuyState: which filter keys have a selection, for both filter bars.
            9 -> {
                val states = (value as OneShotValue<*>).take() as Map<*, *>? ?: return
                binding.systemFilterBar.filterTypeState = states as Map<String, Boolean>
                activity.adapter.selectSyncFilterFlow.tryEmit(states)
            }
            10 -> activity.title = value as String
            // linkState: the link opens once.
            11 -> {
                val url = (value as OneShotValue<*>).take() as String? ?: return
                LinkRouter.openUrl(activity, url)
            }
            // shareMessageState: the share item's message goes to the share sheet once.
            13 -> (value as OneShotValue<*>).take()?.let { ShareManager.shareText(activity, it as String) }
            // messageState: a filter tab's sheet with its options and the ones picked so far; Apply
            // hands the picked values, by key (a shown filter with none as an empty list), to the filter handler.
            14 -> (value as OneShotValue<*>).take()?.let {
                val (categories, selected) = it as Pair<*, *>
                ShoppingMallFilterDialog(activity).apply {
                    submitButtonText = activity.getString(R.string.apply)
                    bindCategories(categories as List<CategoryTreeEntry>, selected as List<KeyValue>)
                    setOnConfirmListener { values -> MarketCurationClickHandler(activity, 1).j((categories as List<CategoryTreeEntry>).choiceByKey(values)) }
                }.let { sheet -> activity.lifecycleOwner.showDialog(sheet) }
            }
            // headerState: the curation or a follow click asks for a logged-in member.
            else -> if ((value as OneShotValue<*>).take() != null) LinkRouter.openLogin(activity, null)
        }
    }
}
