package tw.com.norsatix.norsatix.ec.market_curation.data

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.review.IReview
import tw.com.norsatix.norsatix.data.review.Reviews
import tw.com.norsatix.norsatix.data.review.ReviewsAuthor
import tw.com.norsatix.norsatix.data.review.ReviewsItem
import tw.com.norsatix.norsatix.data.review.ReviewsProduct

/**
 * Turns the curation page's reviews floor into the shape ReviewView shows. The "more" link is
 * kept only when show_more is set; a comment's text is its content (its title when no content).
 */
object CurationReviewMapper {

    @JvmStatic
    fun toReviewInfo(reviews: CurationReviews): IReview {
        val link = if (reviews.isShowMore) {
            LinkV2(reviews.showMorePath.orEmpty(), reviews.showMoreUrl.orEmpty())
        } else {
            null
        }
        val items = reviews.comments.orEmpty().map { toReviewItem(it) }
        return Reviews(link, reviews.totalCount, reviews.rating, items)
    }

    private fun toReviewItem(comment: CurationComment): ReviewsItem {
        val member = comment.member
        val author = ReviewsAuthor(member?.name.orEmpty(), member?.avatar.orEmpty())
        val text = comment.content ?: comment.title.orEmpty()
        val link = comment.link?.let { LinkV2(it.path, it.url) }
        return ReviewsItem(
            author,
            comment.rating,
            text,
            "",
            comment.images?.bestImage,
            ReviewsProduct(comment.product?.itemId.orEmpty()),
            link,
        )
    }
}
