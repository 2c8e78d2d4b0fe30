/*
 * Shows one review card with the author avatar, name, rating, product name, comment and an
 * optional product image, filled whenever `data` is assigned. Tapping a card whose product has a
 * link reports `index` to `callback` and opens that link. CategoryReviewsView's adapter sets the
 * size through setGap when it creates the card, and sets `callback`, `index`, the tracking item
 * and `data` when it binds.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.ReviewData
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.ui.CircleImageView
import tw.com.norsatix.norsatix.util.Navigator

class CategoryReviewItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var callback: MarketCallback? = null
    var index = 0
    var algoliaTrackingItem:AnalyticsTracker? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The tap is ignored when data, product or link is null.
        setOnClickListener {
            data?.run {
                product?.link?.let {
                    callback?.onReviewItemClick(index, it.url)
                    Navigator.openLink(context as FragmentActivity, it, true, algoliaTrackingItem = algoliaTrackingItem)
                }
            }
        }
    }

    var data: ReviewData? = null
        set(value) {
            field = value
            bindData()
        }

    fun bindData() {
        data?.let { data ->
            ImageLoader.loadImage(context, data.author?.avatar, findViewById<CircleImageView>(R.id.imageview_category_reviews_item_avatar), true)
            findViewById<TextView>(R.id.tv_member_name).text = data.author?.name
            // RatingBar takes a Float, so the rating is converted here.
            findViewById<RatingBar>(R.id.rb_rating).rating = data.rating.toFloat()
            findViewById<TextView>(R.id.tv_title).text = data.product?.name
            findViewById<TextView>(R.id.tv_context).text = data.comment

            val reviewImages = data.product?.images
            // The image view is removed from the layout (GONE) only when the product has no images
            // object.
            if (reviewImages != null) {
                findViewById<ImageView>(R.id.img_review).visibility = View.VISIBLE
                ImageLoader.loadImage(context, reviewImages.bestImage, findViewById<ImageView>(R.id.img_review), true)
            } else {
                findViewById<ImageView>(R.id.img_review).visibility = View.GONE
            }
        }
    }

    /**
     * `gap` is added to each base size, and only width and image change when gap is not positive,
     * e.g. gap 0 leaves width at 322.dp() and height untouched.
     */
    fun setGap(gap: Int) {
        // Relies on layoutParams already existing, which inflating against a parent in
        // onCreateViewHolder provides.
        layoutParams.width = 322.dp() + gap
        if (gap > 0) {
            layoutParams.height = 128.dp() + gap
            findViewById<View>(R.id.view_dash_line).layoutParams.height = 110.dp() + gap
        }

        // The review image is kept square at the same enlarged size.
        val imageViewSize = 100.dp() + gap

        findViewById<ImageView>(R.id.img_review).layoutParams.width = imageViewSize
        findViewById<ImageView>(R.id.img_review).layoutParams.height = imageViewSize
    }
}
