/*
 * Shows a video thumbnail. On a tap, or a direct call to showPlayer, it puts a VideoPlayerFragment
 * into player_container of the hosting activity, passing videoId and startProgress as arguments.
 * The caller sets those two fields beforehand. getPlayProgress reads progress back from the latest
 * fragment and returns 0 before any player exists.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.YoutubeBannerBinding
import image.ImageLoader
import tw.com.norsatix.norsatix.R
import app.video.VideoPlayerFragment

class CurationYoutubeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * This class inflates nothing itself, so the binding relies on child views already present
     * from the layout that declares this view.
     */
    private val binding by lazy { YoutubeBannerBinding.bind(this) }

    // Set by CurationYoutubeView_ViewBinding from iv_video_img and cleared on unbind.
    @JvmField var imgVideo: android.widget.ImageView? = null

    var videoId = ""
    var startProgress = 0f
    var playerFragment: VideoPlayerFragment? = null

    fun getPlayProgress(): Float {
        return playerFragment?.playProgress ?: 0f
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.thumbnailImage.setOnClickListener {
            showPlayer()
        }
    }

    fun setImgUrl(url: String) {
        ImageLoader.loadDefault(context, url, binding.thumbnailImage, 0, 0, 0, false, 120)
    }

    /**
     * The context must be a FragmentActivity or the cast throws. commit() is asynchronous, so the
     * fragment is not yet attached when this method returns.
     */
    fun showPlayer() {
        val bundle = Bundle().apply {
            putString("KEY_VIDEO_ID", videoId)
            // Passing the start progress lets a new player resume from a saved position instead of
            // from 0.
            putFloat("play_progress", startProgress)
        }
        val fragment = VideoPlayerFragment().apply {
            arguments = bundle
        }
        // Each call replaces the previous fragment. Only the latest one is kept for getPlayProgress.
        this.playerFragment = fragment

        (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .replace(R.id.player_container, fragment, null)
            .commit()
    }
}
