package tw.com.norsatix.norsatix.blog.article.detail

/**
 * What the blog article detail screen asks of its presenter: load the article, the read-more
 * articles and the next page of articles, and stop all of it.
 */
interface BlogArticlePresenter {
    fun start()
    fun destroy()
    fun loadSeeMore()
    fun loadMoreArticle()
}
