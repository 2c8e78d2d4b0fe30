/*
 * Binds each ReviewComment to a review row: author avatar, name and post time, rating, product
 * title and image, optional comment text and an optional customer-service reply. List changes come
 * in through applyUpdate, which hands them to a lazily built AdapterUpdater. Load-more state comes
 * in through applyLoadMoreState, which maps it by enum name. On each bind, convert sets every
 * view, and it sets the reply section and the row's click handling in both branches, because rows
 * are recycled. A product image click opens the image with the row position as its transition
 * name, and a row click opens the product link when there is one.
 */
package tw.com.norsatix.norsatix.review

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aids61517.easyratingview.EasyRatingView
import com.chad.library.adapter.base.BaseViewHolder
import androidx.core.view.ViewCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.review.ReviewComment
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.setTextOrHide
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.toImageUrl
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffRecyclerAdapter
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState
import listupdate.AdapterUpdater
import listupdate.ListUpdate
import listupdate.LoadMoreState

/**
 * RecyclerView adapter that display every review comment.
 */
internal class ReviewListV2Adapter(private val activity: FragmentActivity, sourceRecyclerView: RecyclerView) :
    DiffRecyclerAdapter<ReviewComment, BaseViewHolder>(
        sourceRecyclerView, R.layout.review_list_item
    ) {
    /** Applies the list updates that the review list screen posts (MarketReviewCallback kind 0). */
    private val listUpdater by lazy { AdapterUpdater(sourceRecyclerView, this) }

    fun applyUpdate(update: ListUpdate) {
        listUpdater.applyUpdate(update)
    }

    /** The screen's load-more state (MarketReviewCallback kind 1), shown by the load-more footer. */
    fun applyLoadMoreState(state: LoadMoreState) {
        // Maps the two enums by constant name, so both must share names; a name missing from
        // RecyclerViewLoadMoreState makes valueOf throw IllegalArgumentException.
        setLoadMoreState(RecyclerViewLoadMoreState.valueOf(state.name))
    }

    /**
     * Built on first use because its pattern is read from the activity's string resources; the
     * same instance formats both creation and reply times.
     */
    private val dateParser: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            activity.getString(R.string.review_post_date),
            Locale.getDefault()
        )
    }

    private val dateFormat: SimpleDateFormat
        get() = dateParser.value

    override fun convert(holder: BaseViewHolder, item: ReviewComment) {
        holder.getView<ImageView>(R.id.portraitImage).let { portraitImage ->
            ImageLoader.loadImageWithPlaceholder(portraitImage.context, item.author.avatarUrl, portraitImage, R.drawable.profile_default, -1, -1, true, "")
        }
        holder.getView<TextView>(R.id.authorText).text = item.author.name
        holder.getView<TextView>(R.id.createTimeText).text =
            dateFormat.format(Date(unixTimeToTimeMillis(item.createTime)))
        holder.getView<EasyRatingView>(R.id.ratingView).rating = item.rating.toFloat()
        holder.getView<TextView>(R.id.titleText).text = item.product.title
        holder.getView<TextView>(R.id.commentText).setTextOrHide(item.comment)
        holder.getView<ImageView>(R.id.productImage).run {
            // the adapter position doubles as the shared element name of the product image
            val position = holder.adapterPosition.toString()
            ViewCompat.setTransitionName(this, position)
            holder.getView<View>(R.id.productImageContainer).show()
            val imageUrl = item.product.image.toImageUrl()
            ImageLoader.loadImage(context, imageUrl, this)
            setOnClickListener(ProductImageClickListener(this, imageUrl, item, position))
        }
        // A recycled row may still show a previous item's reply, so the container is hidden
        // explicitly when this item has none.
        if (item.reply == null) {
            holder.getView<View>(R.id.customerServiceContainer).hide()
        } else {
            holder.getView<View>(R.id.customerServiceContainer).show()
            val reply = item.reply
            holder.getView<TextView>(R.id.replyTimeText).text =
                dateFormat.format(Date(unixTimeToTimeMillis(reply.replyTime)))
            holder.getView<TextView>(R.id.replyText).text = reply.content
        }
        holder.itemView.run {
            val linkInfo = item.product.linkInfo
            if (linkInfo != null) {
                setOnClickListener(LinkClickListener(linkInfo, this@ReviewListV2Adapter, item))
            } else {
                // Clearing the listener alone is not enough, because setOnClickListener makes the
                // view clickable even when given null; isClickable is set to false after it, so a
                // recycled row without a link stops responding to taps.
                setOnClickListener(null)
                isClickable = false
            }
        }
    }

    private class ProductImageClickListener(
        private val imageView: ImageView,
        private val imageUrl: String,
        comment: ReviewComment,
        private val position: String
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Passes the same position string that was set as the image's transition name at bind
            // time, together with the image view itself.
            Navigator.openProductImage(imageView.context, imageUrl, position, imageView)
        }
    }

    private class LinkClickListener(
        private val linkInfo: LinkV2,
        private val adapter: ReviewListV2Adapter,
        comment: ReviewComment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Opens the URL with the adapter's activity rather than the clicked view's context.
            Navigator.openUrl(adapter.activity, linkInfo.url)

        }
    }
}
