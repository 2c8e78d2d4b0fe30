package tw.com.norsatix.norsatix.blog.category

import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent

/**
 * What the blog category screen and its rows ask of the presenter.
 */
interface BlogCategoryPresenter {
    fun start()
    fun toggleSubscription(blogTag: BlogCategoryContent)
    fun dispose()
}
