/*
 * Binds QuestionDetailL2Article rows for DiffRecyclerAdapter, which decides which rows change.
 * Each bind fills image, title and description and sets a fresh click listener that goes through
 * Navigator.
 */
package tw.com.norsatix.norsatix.qa

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article
import tw.com.norsatix.norsatix.extension.toImageUrl
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffRecyclerAdapter

/**
 * Rows of the L2 article list: image, title and description of each article; a tap opens the
 * article's link.
 */
class ArticleL2ListAdapter(
    recyclerView: RecyclerView
) : DiffRecyclerAdapter<QuestionDetailL2Article, BaseViewHolder>(recyclerView, R.layout.qa_article_l2_list_item) {

    override fun convert(holder: BaseViewHolder, item: QuestionDetailL2Article) {
        // The article's image field is turned into a URL with toImageUrl before loading.
        ImageLoader.loadImage(item.image.toImageUrl(), holder.getView<ImageView>(R.id.articleImage), false)
        holder.getView<TextView>(R.id.titleText).text = item.title
        holder.getView<TextView>(R.id.descriptionText).text = item.description
        // The listener is set again on every bind, so a recycled view opens the link of the item
        // it now shows. If the view's context is not a FragmentActivity, the tap does nothing.
        holder.itemView.setOnClickListener {
            (it.context as? FragmentActivity)?.let { activity -> Navigator.openLink(activity, item.link) }
        }
    }
}
