/*
 * Runs a blog article detail screen. start loads one article, and loadSeeMore and loadMoreArticle
 * fetch related lists. Each launches a coroutine on a main-thread scope, runs its use case or
 * repository call on the IO dispatcher and folds the result into view callbacks. The page counter
 * is the only mutable state, and only loadMoreArticle advances it. After destroy cancels the
 * scope, results of pending fetches are not delivered and new launches do not run.
 */
package tw.com.norsatix.norsatix.blog.article.detail

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.blog.usecase.ExploreHomeRepository
import tw.com.norsatix.norsatix.blog.usecase.ExploreHomeRepository.GetBlogLoadMoreParams
import tw.com.norsatix.norsatix.blog.usecase.GetArticleUseCase
import tw.com.norsatix.norsatix.blog.usecase.GetArticleUseCase.GetArticleParams
import tw.com.norsatix.norsatix.blog.usecase.GetReadMoreUseCase
import tw.com.norsatix.norsatix.blog.usecase.GetReadMoreUseCase.GetReadMoreParams
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.ToastUtil

/**
 * loadArticle casts view to Context, so the view must also be a Context or that call throws
 * ClassCastException.
 */
class BlogArticleDetailPresenter(@JvmField val articleId: Int, @JvmField val view: BlogArticleView) : BlogArticlePresenter {

    /**
     * Page sent with the next loadMoreArticle request; it starts at 1 and is replaced by each
     * non-last response's nextPageNumber.
     */
    @JvmField var page = 1
    private val disposables = CompositeDisposable()
    /**
     * MainScope dispatches on the main thread, so the view calls after each withContext block run
     * on the UI thread.
     */
    @JvmField val scope = MainScope()

    fun loadArticle(id: Int) {
        // The loading dialog is dismissed in both fold branches, so it never stays up after a
        // result.
        AppInfo.showLoading(view as Context, (view as Context).getString(R.string.loading_column_content))
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                GetArticleUseCase().executeForResult(GetArticleParams(id))
            }

            result.fold(
                { error ->
                    AppInfo.dismissLoading()
                    // The generic toast appears only when isNetworkError returns false; showError is
                    // called either way.
                    if (!ConnectionUtils.instance.isNetworkError(error, R.string.cant_load_column_content)) {
                        ToastUtil.showToast(NorsaTixApp.appContext(), R.string.cant_load_column_content)
                    }
                    view.showError(error)
                },
                {
                    AppInfo.dismissLoading()
                    // The medium-size URL is derived from rawImageUrl before showArticle, so the
                    // view can read it.
                    it.mediumImageUrl = AppInfo.toSizedPhotoUrl(it.rawImageUrl, "/medium")
                    view.showArticle(it)
                    view.setTitle(it.title)
                }
            )
        }
    }

    override fun loadSeeMore() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // Uses the articleId field rather than a parameter, so related articles always
                // belong to this presenter's article.
                GetReadMoreUseCase().executeForResult(GetReadMoreParams(articleId))
            }

            result.fold(
                { error ->
                    if (!ConnectionUtils.instance.isNetworkError(error, R.string.cant_load_see_content)) {
                        ToastUtil.showToast(NorsaTixApp.appContext(), R.string.cant_load_see_content)
                    }
                    view.showError(error)
                },
                {
                    view.showSeeMore(it.articles)
                }
            )
        }
    }

    override fun loadMoreArticle() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                val repository = ExploreHomeRepository()
                repository.executeForResult(GetBlogLoadMoreParams(page))
            }

            result.fold(
                { error -> handleError(error) },
                { it ->
                    view.showArticles(it.data)
                    // On the last page, page keeps its value. Otherwise, a page-1 response with
                    // nextPageNumber 2 sets page to 2 for the next call.
                    if (it.isLastPage) {
                        view.showNoMoreArticles()
                    } else {
                        page = it.nextPageNumber
                    }
                }
            )
        }

    }

    override fun start() {
        loadArticle(articleId)
    }

    override fun destroy() {
        disposables.dispose()
        scope.cancel()
    }

    fun handleError(error: Throwable) {
        // Unlike the other failure paths, this one shows no toast and hides the view's progress
        // indicator.
        view.hideProgress()
        view.showError(error)
    }
}
