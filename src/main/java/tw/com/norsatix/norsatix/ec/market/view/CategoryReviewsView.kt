/*
 * Shows a titled, scrollable list of review cards. After inflation, it attaches a ReviewAdapter
 * and works out an extra width from the screen size. That width enlarges every card through the
 * adapter's gap and, when positive, also grows this view's height. Assigning `data` sets the title
 * and replaces the adapter's list. `callback` and `algoliaTrackingItem` are read each time a card
 * binds, so new values reach cards on their next bind.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.ReviewData
import tw.com.norsatix.norsatix.ec.market.data.ReviewSection
import tw.com.norsatix.norsatix.ec.market_curation.view.SpaceItemDecoration
import tw.com.norsatix.norsatix.extension.dp

class CategoryReviewsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var callback: MarketCallback? = null
    var algoliaTrackingItem:AnalyticsTracker? = null
    var data: ReviewSection? = null
        set(value) {
            field = value
            updateReviews()
        }

    /**
     * The adapter keeps the list it is given and changes it in place in replaceReviews.
     */
    val adapter = ReviewAdapter(arrayListOf())

    /**
     * Subtracts two 12.dp() margins from the screen width, divides by 1.084, then subtracts the
     * card's base width. For example, 1084 px after margins gives 1000 minus 322.dp(). The result
     * can be zero or negative on narrow screens.
     */
    private fun computeItemWidth(): Int {
        val displaymetrics = DisplayMetrics()
        (context as Activity).windowManager
            .defaultDisplay
            .getMetrics(displaymetrics)
        val screenWidth = displaymetrics.widthPixels - 12.dp() * 2
        return (screenWidth / 1.084f).toInt() - 322.dp()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        SpaceItemDecoration(findViewById(R.id.rv_reviews_item), R.dimen.space_12dp)
        val itemWidth = computeItemWidth()
        // Must be set before the adapter is attached, since only holders created afterwards pick
        // up the gap.
        adapter.setGap(itemWidth)
        findViewById<RecyclerView>(R.id.rv_reviews_item).adapter = adapter
        // A non-positive width leaves this view's height as laid out, yet the cards still receive
        // it.
        if (itemWidth > 0) {
            layoutParams.height = 210.dp() + itemWidth
        }
    }

    fun updateReviews() {
        data?.let { reviewsData ->
            findViewById<TextView>(R.id.tv_reviews_title).text = reviewsData.title
            // A null list is replaced with an empty one, which clears all cards.
            adapter.replaceReviews(reviewsData.data ?: arrayListOf())
        }
    }

    inner class ReviewViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    inner class ReviewAdapter(reviewData: ArrayList<ReviewData>) : RecyclerView.Adapter<ReviewViewHolder>() {

        private val reviews = reviewData
        private var gap = 0

        private fun applyGap(view: View) {
            (view as CategoryReviewItemView?)?.run {
                setGap(gap)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
            // The view type is the layout resource id, so it can be inflated directly.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            applyGap(view)
            return ReviewViewHolder(view)
        }

        override fun getItemCount(): Int {
            return reviews.size
        }

        override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
            holder.itemView.findViewById<CategoryReviewItemView>(R.id.cell_category_reviews_item).apply {
                algoliaTrackingItem = this@CategoryReviewsView.algoliaTrackingItem
            }
            holder.itemView.findViewById<CategoryReviewItemView>(R.id.cell_category_reviews_item).apply {
                callback = this@CategoryReviewsView.callback
            }
            holder.itemView.findViewById<CategoryReviewItemView>(R.id.cell_category_reviews_item).apply {
                index = position
            }
            holder.itemView.findViewById<CategoryReviewItemView>(R.id.cell_category_reviews_item).apply {
                // `data` goes last because its setter binds immediately, after the other fields
                // are in place.
                data = reviews[position]
            }
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.cell_category_reviews_item
        }

        fun replaceReviews(data: ArrayList<ReviewData>) {
            reviews.clear()
            reviews.addAll(data)
            // Rebinds every visible card, because no finer change information is kept.
            notifyDataSetChanged()
        }
        /**
         * Cards that already exist keep their old size, since the gap is applied only in
         * onCreateViewHolder.
         */
        fun setGap(gap: Int) {
            this.gap = gap
        }
    }
}
