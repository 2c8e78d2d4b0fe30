/*
 * Drives a blog tag's article screen: it fetches the tag's details with its first articles, pages
 * in more articles, and flips the tag's subscription. Network calls run on the IO dispatcher
 * inside one MainScope, so results reach the view back on the main thread. The injected BlogTag is
 * shared state, updated in place from responses. onDestroy cancels all pending work.
 */
package tw.com.norsatix.norsatix.blog.article.list

import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.blog.category.CategoryEvent
import tw.com.norsatix.norsatix.blog.usecase.DeleteBlogSubscribedTagCase
import tw.com.norsatix.norsatix.blog.usecase.ExploreHomeRepository
import tw.com.norsatix.norsatix.blog.domain.GetBlogTagInfoCase
import tw.com.norsatix.norsatix.blog.usecase.SubscribeBlogTagCase
import tw.com.norsatix.norsatix.blog.model.BlogTag
import tw.com.norsatix.norsatix.extension.onRight

class BlogArticleListPresenter(
    private val getBlogLoadMoreCase: ExploreHomeRepository,
    private val getBlogTagInfoCase: GetBlogTagInfoCase,
    private val deleteBlogSubscribedTagCase: DeleteBlogSubscribedTagCase,
    private val subscribeBlogTagCase: SubscribeBlogTagCase,
    private val blogTag: BlogTag,
    private val view: BlogArticleListView
) : BlogArticleListContract {

    /**
     * Load-more starts at page 2 because loadTagInfo already adds the tag's first articles; after
     * each success the server's nextPageNumber replaces it.
     */
    private var page = 2
    private val scope = MainScope()

    override fun onDestroy() {
        scope.cancel()
    }

    override fun loadTagInfo() {
        view.showLoading()
        scope.launch {
            withContext(Dispatchers.IO) {
                getBlogTagInfoCase.executeForResult(GetBlogTagInfoCase.GetBlogTagInfoParams(blogTag.path))
            }.fold(
                    {
                        view.showError(it)
                    },
                    {
                        // Fields are copied onto the shared tag before updateTagInfo, so the view
                        // reads the fresh values.
                        blogTag.isSubscribed = it.isSubscribed
                        blogTag.name = it.name
                        blogTag.images = it.headerImages
                        view.updateTagInfo()
                        view.addArticles(it.articles)
                    }
            )
        }
    }

    override fun loadMoreArticles() {
        scope.launch {
            withContext(Dispatchers.IO) {

                getBlogLoadMoreCase.executeForResult(ExploreHomeRepository.GetBlogLoadMoreParams(page, blogTag.path))

            }.onRight {
                page = it.nextPageNumber
                view.addArticles(it.data)

                if (it.isLastPage) {
                    view.showNoMoreArticles()
                }
            }
        }
    }

    /**
     * Uses the argument, which shadows the injected tag. The request follows the old state: a
     * subscribed tag sends a delete, then its flag flips to false at once, without waiting for the
     * request's outcome.
     */
    override fun toggleFollow(blogTag: BlogTag) {
        if (blogTag.isSubscribed) {
            Analytics.getInstance().trackEvent("Delete blog tag subscription ")
            scope.launch(Dispatchers.IO) {
                deleteBlogSubscribedTagCase.execute(DeleteBlogSubscribedTagCase.DeleteBlogSubscribedTagParams(blogTag.id))
            }
        } else {
            Analytics.getInstance().trackEvent("Add blog tag subscription ")
            scope.launch(Dispatchers.IO) {
                subscribeBlogTagCase.execute(SubscribeBlogTagCase.SubscribeBlogTagParams(blogTag.id))
            }
        }
        blogTag.toggleSubscribed()
        view.updateTagInfo()

        // Posted after the flip, so listeners receive the new subscription state.
        EventBus.getDefault().post(CategoryEvent(blogTag))
    }

    override fun start() {
        loadTagInfo()
    }
}
