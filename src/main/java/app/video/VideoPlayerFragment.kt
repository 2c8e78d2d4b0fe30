package app.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.market.brand.BrandPageSupplier
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays the YouTube video of the "KEY_VIDEO_ID" argument from the "play_progress" argument (in
 * seconds); [playProgress] follows the playback, so the host can resume from it later.
 */
class VideoPlayerFragment : Fragment() {

    /** Read from the arguments on first use; a missing id throws. */
    val videoId: String by lazy { BrandPageSupplier(13, this).invoke() as String }

    var playProgress = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playProgress = requireArguments().getFloat("play_progress")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val playerView = YouTubePlayerView(requireContext())
        viewLifecycleOwner.lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, playProgress)
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                playProgress = second
            }
        })
        return playerView
    }
}
