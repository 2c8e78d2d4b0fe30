/*
 * A layout cell that shows one blog article. Assigning articleData fills the image, title, tag
 * names, like icon and the like and comment counts, and a tap opens the article URL through
 * Navigator. The seeMore flag, set by callers through setSeeMore, only decides whether that tap
 * also sends a Clicked Article analytics event before navigating. Child views are looked up by id,
 * so articleData should be assigned after inflation.
 */
package tw.com.norsatix.norsatix.blog.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.blog.model.BlogArticle
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator

class ExploreArticelCellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var articleData: BlogArticle? = null
        set(value) {
            field = value
            // Every assignment reruns updateViews, including null. A null value updates nothing,
            // so the cell keeps showing the previous article.
            updateViews()
        }

    private var seeMore = false

    private fun updateViews() {
        if (articleData != null) {

            // bestImage picks the large, medium or default URL by screen density, or an empty
            // string if none is set.
            ImageLoader.loadImage(context, articleData!!.images.bestImage, findViewById(R.id.article_image_view), true)

            findViewById<TextView>(R.id.tv_article_title).apply {
                text = articleData!!.title
            }

            findViewById<TextView>(R.id.tv_tag_name).apply {
                text = articleData!!.tagNames
            }

            findViewById<ImageView>(R.id.like_image_view).apply {
                setImageResource(if (articleData!!.isUserLiked) R.drawable.ic_article_like_on else R.drawable.ic_article_like_off)
            }

            findViewById<TextView>(R.id.tv_like_count).apply {
                text = articleData!!.likesCount.toString()
            }

            findViewById<TextView>(R.id.tv_comment_count).apply {
                text = articleData!!.commentsCount.toString()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A tap does nothing until articleData is set.
        setOnClickListener {

            // article tap post when new article (see more)
            articleData?.let {

                // Only see-more cells report the tap. The event carries the article URL and the
                // fixed type New Article.
                if (isSeeMore()) {

                    val topicProp = mapOf(
                            "URL" to it.url,
                            "type" to "New Article"
                    )

                    Analytics.getInstance().trackPrefixedEvent("\$explore-article", "Clicked Article", topicProp)
                }

                // The context is cast to FragmentActivity, so the cell must be inflated with that
                // kind of activity as its context.
                Navigator.openUrl((context as FragmentActivity), it.url, true)
            }
        }
    }

    fun setSeeMore(value: Boolean) {
        seeMore = value
    }

    fun isSeeMore(): Boolean {
        return seeMore
    }
}
