/*
 * Routes one click to one of the adapter's callbacks, chosen by the fixed position code given at
 * construction. Each branch looks up the item currently bound to the holder, casts it to the row
 * type that code expects, and passes either one of its fields or the item itself to the adapter's
 * matching listener.
 */
package qa.detail

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.data.qa.QARelatedArticle
import tw.com.norsatix.norsatix.qa.view.QADiscussDetailAdapter

/**
 * The position field is a branch selector set when the listener is built, not the row index; the
 * row comes from the holder on each click.
 */
class DiscussDetailClickListener(val adapter: QADiscussDetailAdapter, val holder: BaseViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            // The item is looked up at click time through bindingAdapterPosition, so a recycled
            // holder reports its current row; the cast throws ClassCastException if that row is of
            // another type.
            0 -> with(adapter.getItem(holder.bindingAdapterPosition) as RelatedArticlesItem) {
                // Code 0 sends the third article, so the list needs at least three entries or
                // indexing throws.
                adapter.relatedArticleClickListener(articles[2] as QARelatedArticle)
            }
            1 -> with(adapter.getItem(holder.bindingAdapterPosition) as PromotionItem2) {
                adapter.promotionClickListener(linkUrl, subtitle)
            }
            2 -> with(adapter.getItem(holder.bindingAdapterPosition) as ShoppingGuideItem) {
                adapter.shoppingGuideClickListener(this)
            }
            3 -> with(adapter.getItem(holder.bindingAdapterPosition) as RelatedQuestionItem) {
                adapter.relatedQuestionClickListener(this)
            }
            4 -> with(adapter.getItem(holder.bindingAdapterPosition) as MoreRelatedQuestionItem) {
                adapter.moreRelatedQuestionClickListener(link)
            }
            // Code 5 sends the first article of the same row type.
            5 -> with(adapter.getItem(holder.bindingAdapterPosition) as RelatedArticlesItem) {
                adapter.relatedArticleClickListener(articles[0] as QARelatedArticle)
            }
            else -> with(adapter.getItem(holder.bindingAdapterPosition) as RelatedArticlesItem) {
                adapter.relatedArticleClickListener(articles[1] as QARelatedArticle)
            }
        }
    }
}
