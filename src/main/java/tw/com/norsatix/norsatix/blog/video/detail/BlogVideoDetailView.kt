/*
 * Calls a video detail presenter makes on its screen: loading, one BlogVideo, or an error.
 */
package tw.com.norsatix.norsatix.blog.video.detail

import tw.com.norsatix.norsatix.blog.model.BlogVideo

interface BlogVideoDetailView {
    fun showLoading()
    fun hideLoading()
    fun showVideo(video: BlogVideo)
    fun showError(throwable: Throwable)
}
