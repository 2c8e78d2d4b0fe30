package tw.com.norsatix.norsatix.blog.article.detail

import tw.com.norsatix.norsatix.data.post.ColumnPost

/**
 * The blog article detail screen as its presenter drives it. setTitle is the activity's own.
 */
interface BlogArticleView {
    fun showError(e: Throwable)
    fun showArticle(article: ColumnPost)
    fun setTitle(title: CharSequence?)
    fun showSeeMore(articles: List<*>)
    fun showArticles(articles: List<*>)
    fun showNoMoreArticles()
    fun hideProgress()
}
