/*
 * Applies values posted by a TabNewDiscussFragment's observers to that fragment's views, with the
 * integer kind set at construction deciding how each value is read. Kinds 0 to 2 feed list
 * updates, load-more state and the sort label; kinds 3 and 4 unwrap OneShotValue content for a
 * one-off list update or the sort dialog; kind 5 drives the shimmer and refresh spinner, and any
 * other kind shows or hides the error retry view. Views are reached through q.binding, and each
 * value is cast unchecked to the type its kind expects.
 */
package qa.discuss

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import android.view.View.inflate
import app.fetch.ErrorResult
import app.fetch.LoadingState
import app.fetch.ResultBase
import app.search2.RequestUtils.showLoading
import app.queue.OneShotValue
import app.question.ListSortOrder
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import xm.BaseDialog

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter
import tw.com.norsatix.norsatix.view.LoadingErrorView

class DiscussFragmentCallback(val kind: Int, val fragment: TabNewDiscussFragment): (Any?) -> Unit
{
	/** The fragment's Java observers pass the fragment first. */
	constructor(fragment: TabNewDiscussFragment, kind: Int) : this(kind, fragment)

	override fun invoke(value: Any?)
	{
		val q = fragment

		when (this.kind) {
			0 -> {
				val update = value as ListUpdate
				// The cast assumes a TabNewDiscussAdapter is already set on the recycler view.
				val adapter = q.binding.recyclerView.adapter
				(adapter as TabNewDiscussAdapter).submitData(update)
			}
			1 -> {
				val state = value as LoadMoreState
				val adapter = q.binding.recyclerView.adapter
				(adapter as TabNewDiscussAdapter).dispatchState(state)
			}
			2 -> {
				val order = value as ListSortOrder
				val button: TextView = q.binding.filterBinding.typeText
				val text = when (order) {
					// DEFAULT shows the newest label; any other order shows the hot label.
					ListSortOrder.DEFAULT -> q.getString(R.string.qa_newest_discuss)
					else -> q.getString(R.string.qa_hot_discuss)
				}
				button.text = text
			}
			3 -> {
				val update = (value as OneShotValue<*>?)?.take()
				if (update != null) {
					val adapter = q.binding.recyclerView.adapter
					(adapter as TabNewDiscussAdapter).submitData(update as ListUpdate)
				}
			}
			4 -> {
				// Runs only when take() yields content, which must be the ListSortOrder used to
				// mark the current choice.
				val content = (value as OneShotValue<*>?)?.take()
				if (content != null) {
					val order = content as ListSortOrder
					val filterView = BaseDialog(q.requireContext())
					val view: View = inflate(q.requireContext(), R.layout.tab_new_discuss_filter_content, null)
					// The current order's button gets the accent color and the other stays grey;
					// the hot listener receives 0 and the create listener 1, each holding this
					// dialog.
					val hotColor = if (order == ListSortOrder.HOT) R.color.accent else R.color.grey_4a4a4a
					val hotButton = view.findViewById<TextView>(R.id.sortByHotButton)
					hotButton.setTextColor(ContextCompat.getColor(q.requireContext(), hotColor))
					hotButton.setOnClickListener(FragmentClickListener(q, filterView, 0))
					val createColor = if (order == ListSortOrder.DEFAULT) R.color.accent else R.color.grey_4a4a4a
					val createButton = view.findViewById<TextView>(R.id.sortByCreateButton)
					createButton.setTextColor(ContextCompat.getColor(q.requireContext(), createColor))
					createButton.setOnClickListener(FragmentClickListener(q, filterView, 1))
					filterView.setContentView(view)
					filterView.setTitle(R.string.qa_discuss_content_sort)
					// The built dialog is handed to showLoading on the fragment's lifecycle scope.
					q.lifecycleScope.showLoading(filterView)
				}
			}
			5 -> {
				// A null value compares unequal to LoadingState.INSTANCE, so it, like any
				// non-loading result, stops both the refresh spinner and the shimmer.
				if ((value as ResultBase?) == LoadingState.INSTANCE) {
					q.binding.loadingView.startShimmer()
				}
				else {
					q.binding.swipeRefreshLayout.isRefreshing = false
					q.binding.loadingView.stopShimmer()
				}
			}
			else -> {
				// Any kind other than 0 to 5 lands here: an ErrorResult passes its throwable to
				// the retry view and shows it, while null or any other result hides it.
				val state = value as ResultBase?
				if (state is ErrorResult) {
					val errorView: LoadingErrorView = q.binding.errorRetryView
					errorView.setThrowable(state.throwable)
					errorView.show()
				}
				else {
					val errorView: LoadingErrorView = q.binding.errorRetryView
					errorView.hide()
				}
			}
		}
	}
}
