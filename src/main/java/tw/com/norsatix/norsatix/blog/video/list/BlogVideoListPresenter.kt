/*
 * Loads pages of blog videos into the view, with one use-case call per loadColumnVideos run on the
 * IO dispatcher inside a main-scope coroutine. The page field is the state shared between calls.
 * Each request sends its current value, starting at 1, and a result that is not the last page
 * replaces it with the returned page.
 */
package tw.com.norsatix.norsatix.blog.video.list

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.blog.usecase.GetBlogVideoListCase

class BlogVideoListPresenter(
        private val view: BlogVideoListView,
        private val blogVideoListCase: GetBlogVideoListCase
) : BlogVideoListPresenterContract {

    private val scope = MainScope()

    private var page = 1

    /**
     * overrides
     */
    override fun start() = loadColumnVideos()
    
    override fun onDestroy() {
        scope.cancel()
    }

    /**
     * implement the rest of public methods
     */
    override fun loadColumnVideos() {
        view.showLoading()
        scope.launch {
            // run the use case off the main dispatcher, then deliver the result on the scope
            val either = withContext(Dispatchers.IO) {
                blogVideoListCase.executeForResult(GetBlogVideoListCase.Request(page))
            }
            either.fold(
                    ::onError
            ) {
                view.addVideos(it.data)
                // Loading stays visible until the last page arrives. page takes the response's
                // page as it is, with no increment here.
                if (it.isLastPage) view.hideLoading() else page = it.page
            }
        }
    }

    fun onError(throwable: Throwable) = view.showError(throwable)

}
