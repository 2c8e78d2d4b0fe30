/*
 * Runs one of two actions once a YouTubePlayer is supplied, with kind choosing which; target's
 * type must match that kind.
 */
package app.blog;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;
import tw.com.norsatix.norsatix.data.blog.BlogVideo;

import app.kotlin.j_2;

public final class BlogVideoPlayerCallback implements YouTubePlayerCallback {
    public final int kind;
    /**
     * target must be a BlogVideoDetailActivity when kind is 0 and a BlogVideo otherwise; a
     * mismatch throws ClassCastException in onYouTubePlayer.
     */
    public final Object target;

    public BlogVideoPlayerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        switch (this.kind) {
            case 0:
                j_2.f("youTubePlayer", youTubePlayer);
                BlogVideoDetailActivity blogVideoDetailActivity = (BlogVideoDetailActivity) this.target;
                // Clears the activity's isInitialized flag, toggles the player's full-screen
                // state, and requests orientation 1, which is
                // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
                blogVideoDetailActivity.isInitialized = false;
                youTubePlayer.toggleFullscreen();
                blogVideoDetailActivity.setRequestedOrientation(1);
                return;
            default:
                j_2.f("youTubePlayer", youTubePlayer);
                var blogVideo = (BlogVideo) this.target;
                // Starts the video from 0 seconds, using its youtubeId.
                youTubePlayer.loadVideo(blogVideo.youtubeId, 0.0f);
                return;
        }
    }
}
