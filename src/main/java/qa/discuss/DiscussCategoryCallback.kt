/*
 * Turns values posted by the category screen's observers into changes on a
 * TabDiscussCategoryActivity, with one callback instance per observed value and the integer kind
 * choosing both what the value is and which branch handles it. Kinds 0 to 6 apply state directly:
 * the search hint, list updates, load-more state, shimmer and refresh, tag text, the sort label
 * and the category header. Kinds 7 and above receive OneShotValue wrappers and act only when
 * take() yields non-null content, which submits an update, opens the sort dialog, opens a tag's
 * category page or opens the question composer. Every branch reaches views through binding() and
 * casts the value unchecked, so a kind paired with the wrong value type throws ClassCastException.
 */
package qa.discuss

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import android.view.View.inflate
import app.layout.ColorStateUtil.screenWidth
import app.user.UserSession
import app.fetch.LoadingState
import app.fetch.ResultBase
import app.search2.RequestUtils
import app.search2.RequestUtils.showLoading
import app.queue.OneShotValue
import app.question.ListSortOrder
import t5.DimensionUtils.dpToPx
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.extension.hide
import app.util2.setTopMargin
import tw.com.norsatix.norsatix.extension.show
import xm.BaseDialog

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter
import tw.com.norsatix.norsatix.view.NorsaTixSearchView

/**
 * Implements (Any?) -> Unit so an instance can be handed to code expecting a plain function; kind
 * is fixed at construction and each call only switches on it.
 */
class DiscussCategoryCallback(val kind: Int, val activity: TabDiscussCategoryActivity): (Any?) -> Unit
{
	/** The activity's observers pass the activity first, then the kind. */
	constructor(activity: TabDiscussCategoryActivity, kind: Int) : this(kind, activity)

	override fun invoke(value: Any?)
	{
		val q = activity

		when (this.kind) {
			0 -> {
				val searchView: NorsaTixSearchView = q.binding().searchView
				// The category name arrives as a String and is formatted into the hint resource as
				// its argument.
				searchView.setHintText(q.getString(R.string.qa_discuss_category_hint, value as String))
			}
			1 -> {
				val update = value as ListUpdate
				// The cast assumes a TabNewDiscussAdapter is already set on the recycler view when
				// this fires; a null or different adapter throws.
				val adapter = q.binding().recyclerView.adapter
				(adapter as TabNewDiscussAdapter).submitData(update)
			}
			2 -> {
				val state = value as LoadMoreState
				val adapter = q.binding().recyclerView.adapter
				(adapter as TabNewDiscussAdapter).dispatchState(state)
			}
			3 -> {
				// Only the LoadingState singleton, compared by equality, starts the shimmer; every
				// other result counts as finished and both clears the pull-to-refresh spinner and
				// stops the shimmer.
				if ((value as ResultBase) == LoadingState.INSTANCE) {
					q.binding().loadingView.startShimmer()
				}
				else {
					q.binding().refreshLayout.isRefreshing = false
					q.binding().loadingView.stopShimmer()
				}
			}
			4 -> {
				// Only stores the text on the activity; no view is updated here.
				q.tagText = value as String
			}
			5 -> {
				val order = value as ListSortOrder
				val sortText: TextView = q.binding().filterLayout.typeText
				// Only DEFAULT maps to the newest label; HOT and any other order show the hot
				// label.
				val text = when (order) {
					ListSortOrder.DEFAULT -> q.getString(R.string.qa_newest_discuss)
					else -> q.getString(R.string.qa_hot_discuss)
				}
				sortText.text = text
			}
			6 -> {
				val category = value as QACategory
				val header = q.binding().header
				val titleText: TextView = header.categoryName
				val tagScrollView = header.tagLayout as HorizontalScrollView
				titleText.text = category.name
				val postCountText = header.countText as TextView
				postCountText.text = q.getString(R.string.qa_discuss_category_post_count, category.count)
				val tags = category.situationalTags
				// A null or empty tag list hides the whole tag strip instead of leaving an empty
				// scroll view.
				if (tags != null && !tags.isEmpty()) {
					tagScrollView.show()
					tags.forEachIndexed { index, item ->
						val tag = item as QACategory
						// Inflated with no parent, so the view gets fresh LinearLayout params
						// below before it is added to the container.
						val tagView = inflate(q, R.layout.tab_discuss_category_header_tag, null) as TextView
						tagView.text = tag.name
						val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
						// The first tag sits flush at the start and each later one gets a 10dp
						// start margin, so three tags are separated by two 10dp gaps.
						if (index > 0) {
							params.marginStart = dpToPx(10)
						}
						tagView.layoutParams = params
						// A tag click posts the category with that tag, which kind 9 opens as the tag's page.
						tagView.setOnClickListener { (q.viewModel().scrollState.value as androidx.lifecycle.MutableLiveData<Any?>).value = OneShotValue(Pair(category, tag)) }
						(header.tagContainer as LinearLayout).addView(tagView)
					}
				}
				else {
					tagScrollView.hide()
				}

				// Push the loading view below the category header and the sort header
				val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth(q), View.MeasureSpec.EXACTLY)
				// Width is fixed to the screen width and height is left unspecified, so each view
				// reports its natural height; a 120px header and a 48px sort bar, for example,
				// give the loading view a 168px top margin.
				val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
				(q.binding().header.root as ConstraintLayout).measure(widthSpec, heightSpec)
				q.binding().filterLayout.root.measure(widthSpec, heightSpec)
				val headerHeight = (q.binding().header.root as ConstraintLayout).measuredHeight
				val totalHeight = q.binding().filterLayout.root.measuredHeight + headerHeight
				q.binding().loadingView.setTopMargin(totalHeight)
			}
			7 -> {
				// A null wrapper or null content leaves the list unchanged; only non-null content
				// is cast to ListUpdate and submitted.
				val update = (value as OneShotValue<*>?)?.take()
				if (update != null) {
					val adapter = q.binding().recyclerView.adapter
					(adapter as TabNewDiscussAdapter).submitData(update as ListUpdate)
				}
			}
			8 -> {
				val content = (value as OneShotValue<*>?)?.take()
				if (content != null) {
					val order = content as ListSortOrder
					val filterView = BaseDialog(q)
					val view = inflate(q, R.layout.tab_new_discuss_filter_content, null)
					// missingId records which lookup failed: it starts as the create button and
					// moves to the hot button once the create button is found, so the exception
					// names the first missing view.
					var missingId = R.id.sortByCreateButton
					val createButton = ViewBindings.findChildViewById<TextView>(view, R.id.sortByCreateButton)
					if (createButton != null) {
						missingId = R.id.sortByHotButton
						val hotButton = ViewBindings.findChildViewById<TextView>(view, R.id.sortByHotButton)
						if (hotButton != null) {
							val layout = view as ConstraintLayout
							// The current order's button uses the accent color and the other stays
							// grey, so HOT highlights the hot button and DEFAULT the create
							// button.
							val hotColor = if (order == ListSortOrder.HOT) R.color.accent else R.color.grey_4a4a4a
							hotButton.setTextColor(ContextCompat.getColor(hotButton.context, hotColor))
							// The hot listener gets 0 and the create listener gets 1, each holding
							// the dialog it belongs to.
							hotButton.setOnClickListener(TopicSortClickListener(q, hotButton, filterView, 0))
							val createColor = if (order == ListSortOrder.DEFAULT) R.color.accent else R.color.grey_4a4a4a
							createButton.setTextColor(ContextCompat.getColor(createButton.context, createColor))
							createButton.setOnClickListener(TopicSortClickListener(q, createButton, filterView, 1))
							filterView.setContentView(layout)
							filterView.setTitle(R.string.qa_discuss_content_sort)
							q.lifecycleScope.showLoading(filterView)
							// Returning here means the throw below is reached only when one of the
							// two button lookups failed.
							return
						}
					}
					val resourceName = view.resources.getResourceName(missingId)
					throw NullPointerException("Missing required view with ID: " + resourceName)
				}
			}
			9 -> {
				val content = (value as OneShotValue<*>?)?.take()
				if (content != null) {
					// The content is the pair posted by a header tag click: the category, then the
					// tag's category, which may be null.
					val categories = content as Pair<*, *>
					val category = categories.first as QACategory
					val tagCategory = categories.second as QACategory?
					val intent = Intent(q, TabDiscussCategoryActivity::class.java)
					intent.putExtra("category", category)
					intent.putExtra("tag_category", tagCategory)
					// Opens another instance of this same activity class with both categories as
					// extras.
					q.startActivity(intent)
				}
			}
			else -> {
				// Any kind outside 0 to 9 lands here and reads the content as a numeric category
				// id; a Long 42, for example, becomes the Int extra 42.
				val content = (value as OneShotValue<*>?)?.take()
				if (content != null) {
					val categoryId = (content as Number).toInt()
					// The composer opens only when the session is not logged out; otherwise this
					// value leads to no action.
					if (!UserSession.isLoggedOut()) {
						val intent = Intent(q, PostQuestionActivity::class.java)
						intent.putExtra("category_id", categoryId)
						q.startActivity(intent)
					}
				}
			}
		}
	}
}
