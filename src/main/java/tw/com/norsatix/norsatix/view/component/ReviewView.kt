/*
 * A review summary panel inflated from the review_view layout: a count text, a rating view, an
 * optional "more ratings" text, a commitment label and a horizontal list of review items. The
 * constructor inflates the layout and builds the binding by looking up five required ids, throwing
 * with the resource name of the first one that is missing. onFinishInflate then installs the
 * list's layout manager, adapter, gap decoration and scroll listener. Setting review fills the
 * views and setting itemClickListener forwards it to the adapter, so both need onFinishInflate to
 * have run first. setListener maps a ReviewClickListener onto the two click properties.
 */
package tw.com.norsatix.norsatix.view.component

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.OwnerScrollListener
import tw.com.norsatix.norsatix.databinding.ReviewViewBinding
import tw.com.norsatix.norsatix.data.review.IReview
import app.callback.SwitchClickListener2
import app.dimension.DimensionUtils
import app.review.ReviewItemAdapter
import app.search.ui.ViewClickDispatcher
import app.util2.makeGone
import app.util2.makeVisible
import app.view.ViewFinder
import com.aids61517.easyratingview.EasyRatingView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.ui.OvalTextView

class ReviewView : ConstraintLayout {
    private val binding: ReviewViewBinding
    var moreRatingClickListener: (() -> Unit)? = null

    var scrollListener: (() -> Unit)? = null
    var itemClickListener: ((LinkV2) -> Unit)? = null
        set(value) {
            field = value
            (binding.recyclerView.adapter as ReviewItemAdapter).clickListener = value
        }

    var review: IReview? = null
        set(value) {
            // A null review changes no view, so whatever the last non-null review showed stays on
            // screen.
            field = value
            if (value != null) {
                binding.countText.text = context.getString(R.string.review_count, value.count)
                val rating = value.rating
                val data = value.reviewItems
                binding.ratingView.setRating(rating)

                val moreRatingView = binding.moreRatingText
                // A null link passes the nullable cast and gives a null url; a non-null link of
                // another type throws ClassCastException.
                val link = (value.link as LinkV2?)?.url
                if (ViewFinder.hasText(link)) {
                    moreRatingView.makeVisible()
                    moreRatingView.setOnClickListener(SwitchClickListener2(moreRatingView, link, this, 7))
                } else {
                    // When hidden, the text keeps any click listener from an earlier review, but
                    // nobody can tap it.
                    moreRatingView.makeGone()
                }

                val recyclerView = binding.recyclerView
                if (data.isNotEmpty()) {
                    recyclerView.makeVisible()
                    (recyclerView.adapter as ReviewItemAdapter).setNewData(data)
                } else {
                    // Hiding the list does not clear the adapter, so items from an earlier review
                    // stay in it.
                    recyclerView.makeGone()
                }
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        // The layout is inflated without attaching and then added as a child, so the panel nests
        // its root inside this ConstraintLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.review_view, this, false)
        addView(rootView)

        // Each step stores its id in missingId before looking it up, so a null result falls
        // through with that id; a layout without ratingView fails naming ratingView after
        // countText and moreRatingText were found.
        binding = run {
            var missingId = R.id.countText
            val countText = ViewFinder.findView(rootView, missingId) as TextView?
            if (countText != null) {
                missingId = R.id.moreRatingText
                val moreRatingText = ViewFinder.findView(rootView, missingId) as TextView?
                if (moreRatingText != null) {
                    missingId = R.id.ratingView
                    val ratingView = ViewFinder.findView(rootView, missingId) as EasyRatingView?
                    if (ratingView != null) {
                        missingId = R.id.realCommitmentText
                        val realCommitmentText = ViewFinder.findView(rootView, missingId) as OvalTextView?
                        if (realCommitmentText != null) {
                            missingId = R.id.recyclerView
                            val recyclerView = ViewFinder.findView(rootView, missingId) as RecyclerView?
                            if (recyclerView != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                return@run ReviewViewBinding(
                                    rootView as ConstraintLayout,
                                    countText,
                                    moreRatingText,
                                    ratingView,
                                    realCommitmentText,
                                    recyclerView
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * LayoutInflater calls this only after inflating the view from XML, so an instance built in
     * code never gets the adapter or the listeners below.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView = binding.recyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ReviewItemAdapter()
            val spacingVal = DimensionUtils.dp(5)
            addItemDecoration(
                GapItemDecorationV2(
                    this,
                    spacingVal,
                    0,
                    R.color.white
                )
            )
            addOnScrollListener(OwnerScrollListener(4, this@ReviewView))
        }
        binding.realCommitmentText.setOnClickListener(ViewClickDispatcher(1, this))
    }

    /** What a screen hears from this view: a tap on "more ratings" and a tap on one review. */
    interface ReviewClickListener {
        fun onMoreRatingClick()

        fun onReviewItemClick(link: LinkV2)
    }

    /** Hands both of this view's taps to listener. */
    fun setListener(listener: ReviewClickListener) {
        // Replaces any lambdas set directly on these properties, and the item listener goes
        // through its setter, so the adapter rule applies here too.
        moreRatingClickListener = { listener.onMoreRatingClick() }
        itemClickListener = { listener.onReviewItemClick(it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
