/*
 * What a video detail screen may call on its presenter.
 */
package tw.com.norsatix.norsatix.blog.video.detail

interface BlogVideoDetailPresenterContract {
    fun start()
    fun onDestroy()
}
