package app.review

import android.widget.ImageView
import android.widget.TextView
import com.aids61517.easyratingview.EasyRatingView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.review.IReviewItem

/**
 * The review cards of ReviewView: one card per review, and a click on a card hands the card's link
 * to clickListener. A card without a link does nothing on click.
 */
class ReviewItemAdapter : BaseQuickAdapter<IReviewItem, BaseViewHolder>(R.layout.review_view_item) {
    var clickListener: ((LinkV2) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: IReviewItem) {
        val imageView = helper.getView<ImageView>(R.id.reviewImage)
        Glide.with(imageView).load(item.image).into(imageView)
        helper.getView<TextView>(R.id.authorText).text = item.author.name
        helper.getView<EasyRatingView>(R.id.itemRatingView).setRating(item.rating.toFloat())
        helper.getView<TextView>(R.id.commentText).text = item.comment
        helper.itemView.setOnClickListener {
            val link = item.link as LinkV2?
            if (link != null) {
                clickListener?.invoke(link)
            }
        }
    }
}
