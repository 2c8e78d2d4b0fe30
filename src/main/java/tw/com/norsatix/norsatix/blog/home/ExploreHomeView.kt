package tw.com.norsatix.norsatix.blog.home

import tw.com.norsatix.norsatix.blog.model.BlogArticle
import tw.com.norsatix.norsatix.blog.model.ExploreHomeData

/**
 * The explore home list as its presenter drives it. The presenter's calls that have no own step
 * in the list hand on to the step that does the same.
 */
interface ExploreHomeView {
    fun setPresenter(presenter: ExploreHomeActions?)
    fun onEmpty()
    fun showHomeData(homeData: ExploreHomeData)
    fun showArticles(articles: List<BlogArticle>)
    fun showError(e: Throwable?)
    fun onRefreshDone()
    fun onLoadMoreDone()
    fun onLoadMoreFailed()

    fun appendArticles(articles: List<BlogArticle>) = showArticles(articles)

    fun showNoMoreArticles() = onLoadMoreDone()

    fun hideLoading() = onRefreshDone()

    /** The list shows its own loading row, so there is nothing more to show. */
    fun showLoading() {}

    /** A retry row goes away with the next data, so there is nothing to hide. */
    fun hideError() {}
}
