/*
 * Calls a video list presenter makes on its screen: loading, a list of BlogVideo, or an error.
 */
package tw.com.norsatix.norsatix.blog.video.list

import tw.com.norsatix.norsatix.blog.model.BlogVideo

interface BlogVideoListView {
    fun showLoading()
    fun hideLoading()
    fun addVideos(videos: List<BlogVideo>)
    fun showError(throwable: Throwable)
}
