/*
 * Loads one blog video by content id and hands the result to the view. loadVideo shows loading,
 * then runs the use case on the IO dispatcher inside a main-scope coroutine. The Either result
 * goes either to the view's error display or to showing the video and hiding loading. onDestroy
 * cancels the scope, so no result reaches the view after that.
 */
package tw.com.norsatix.norsatix.blog.video.detail

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.blog.usecase.GetBlogVideoCase

class BlogVideoDetailPresenter(
        private val view: BlogVideoDetailView,
        private val contentId: String,
        private val blogVideoCase: GetBlogVideoCase
) : BlogVideoDetailPresenterContract {

    private val scope = MainScope()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * overrides
     */
    override fun start() = loadVideo(contentId)
    
    override fun onDestroy() {
        disposables.dispose()
        scope.cancel()
    }

    /**
     * implement the rest of public methods
     */
    fun loadVideo(contentId: String) {
        view.showLoading()
        scope.launch {
            // run the use case off the main dispatcher, then deliver the result on the scope
            val either = withContext(Dispatchers.IO) {
                blogVideoCase.executeForResult(GetBlogVideoCase.Request(contentId))
            }
            // fold takes the failure handler first and the success handler second.
            either.fold(
                    ::onError
            ) {
                view.showVideo(it)
                view.hideLoading()
            }
        }
    }

    fun onError(throwable: Throwable) = view.showError(throwable)

}
