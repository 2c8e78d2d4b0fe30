package tw.com.norsatix.norsatix.blog.article.list

import tw.com.norsatix.norsatix.blog.model.BlogTag

/**
 * What a tag's article list screen asks of its presenter.
 */
interface BlogArticleListContract {
    /** Loads the tag's page; the screen calls it once it is shown. */
    fun start()

    fun onDestroy()

    fun loadTagInfo()

    fun loadMoreArticles()

    fun toggleFollow(blogTag: BlogTag)
}
