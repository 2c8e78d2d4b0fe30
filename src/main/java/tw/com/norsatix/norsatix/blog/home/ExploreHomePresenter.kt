/*
 * Loads the explore home screen and pages in more articles. Each load runs its use case on
 * Dispatchers.IO from a MainScope coroutine, then folds the result back on the main thread,
 * sending failures to onError, which hides loading and shows the error. page holds the next page
 * to request. onDestroy cancels the scope and disposes the composite.
 */
package tw.com.norsatix.norsatix.blog.home

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.usecase.ExploreHomeRepository
import tw.com.norsatix.norsatix.blog.usecase.GetExploreHomeDataCase
import tw.com.norsatix.norsatix.util.Logger

class ExploreHomePresenter(val getBlogLoadMoreCase: ExploreHomeRepository,
                           val view: ExploreHomeView)
  : ExploreHomeActions {
  private val compositeDisposable by lazy { CompositeDisposable() }
  /**
   * Starts at 1 and changes only from a non-last loadMoreArticle result; loadHomeData never resets
   * it.
   */
  private var page = 1
  private val coroutineScope: CoroutineScope = MainScope()


  override fun start() {
    loadHomeData()
  }

  override fun loadMoreArticle() {
    coroutineScope.launch {
      val data = withContext(Dispatchers.IO) {
        getBlogLoadMoreCase.executeForResult(ExploreHomeRepository.GetBlogLoadMoreParams(page))
      }
      data.fold(::onError) { result ->
        view.appendArticles(result.data)
        // On the last page, page keeps its value; otherwise a nextPageNumber of 3 makes the next
        // call request page 3.
        if (result.isLastPage) {
          view.showNoMoreArticles()
        } else {
          page = result.nextPageNumber
        }
      }
    }
  }


  override fun onDestroy() {
    compositeDisposable.dispose()
    coroutineScope.cancel()
  }

  override fun loadHomeData() {
    // Runs on the caller's thread before the coroutine starts, so loading shows at once.
    view.run {
      showLoading()
      hideError()
    }
    coroutineScope.launch {
      val data = withContext(Dispatchers.IO) {
        GetExploreHomeDataCase().executeForResult(UseCase.NoParams)
      }
      data.fold({ throwable ->
        Logger.d(throwable)
        view.hideLoading()
        onError(throwable)
      }) { view.showHomeData(it.data) }
    }
  }

  override fun onError(throwable: Throwable) {
    throwable.run {
      Logger.d(this)
      view.run {
        hideLoading()
        showError(throwable)
      }
    }
  }
}
