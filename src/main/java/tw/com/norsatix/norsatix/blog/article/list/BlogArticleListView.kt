package tw.com.norsatix.norsatix.blog.article.list

import tw.com.norsatix.norsatix.blog.model.BlogArticle

/**
 * What the article list presenter shows on its screen.
 */
interface BlogArticleListView {
    fun showLoading()

    fun showError(error: Throwable)

    /** Shows the tag's current name, images and subscription state. */
    fun updateTagInfo()

    fun addArticles(articles: List<BlogArticle>)

    fun showNoMoreArticles()
}
