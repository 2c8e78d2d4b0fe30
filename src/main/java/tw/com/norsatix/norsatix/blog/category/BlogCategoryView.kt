package tw.com.norsatix.norsatix.blog.category

import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent

/**
 * The blog category screen as its presenter drives it.
 */
interface BlogCategoryView {
    fun showLoading()
    fun showCategories(blogCategories: List<BlogCategory>)
    fun showError(throwable: Throwable)
    fun onTagToggled(blogTag: BlogCategoryContent)
    fun showLoginRequired()
}
