package qa.detail

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.qa.view.QADiscussDetailAdapter

/**
 * position picks the clicked element, not the row; the row is read from bindingAdapterPosition at
 * click time. Each branch casts that row to one item type, so a mismatch throws
 * ClassCastException.
 */
class DiscussDetailClickListener(val adapter: QADiscussDetailAdapter, val holder: BaseViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> with(adapter.getItem(holder.bindingAdapterPosition) as QARelatedArticlesItem) {
                // Position 0 opens the third article, 5 the first, and any other unlisted value
                // the second.
                adapter.relatedArticleClickListener.openLink(articles[2].link.url)
            }
            1 -> with(adapter.getItem(holder.bindingAdapterPosition) as QAPromotionItem) {
                adapter.promotionClickListener.openPromotion(actionUrl, subtitle)
            }
            2 -> with(adapter.getItem(holder.bindingAdapterPosition) as QAShoppingGuideItem) {
                // The cast throws if guideLink is null or not a LinkV2.
                adapter.shoppingGuideClickListener.openLink((guideLink as LinkV2).url)
            }
            3 -> with(adapter.getItem(holder.bindingAdapterPosition) as QARelatedQuestionItem) {
                adapter.relatedQuestionClickListener.openLink(relatedQuestion.url)
            }
            4 -> with(adapter.getItem(holder.bindingAdapterPosition) as QAMoreRelatedQuestionItem) {
                adapter.moreRelatedQuestionClickListener.openLink(moreRelatedQuestion.link.url)
            }
            5 -> with(adapter.getItem(holder.bindingAdapterPosition) as QARelatedArticlesItem) {
                adapter.relatedArticleClickListener.openLink(articles[0].link.url)
            }
            else -> with(adapter.getItem(holder.bindingAdapterPosition) as QARelatedArticlesItem) {
                adapter.relatedArticleClickListener.openLink(articles[1].link.url)
            }
        }
    }
}
