/*
 * Calls a video list screen makes on its presenter.
 */
package tw.com.norsatix.norsatix.blog.video.list

interface BlogVideoListPresenterContract {
    fun start()
    fun onDestroy()
    fun loadColumnVideos()
}
