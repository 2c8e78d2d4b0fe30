package app.blog;

import cd.h_2;
import cd.i_2;

import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;
import tw.com.norsatix.norsatix.data.blog.BlogVideo;

import app.kotlin.j_2;

/**
 * kind decides what target must be: kind 0 expects the activity, any other value a BlogVideo. A
 * mismatched type throws ClassCastException.
 */
public final class BlogVideoPlayerCallback implements zc.b_2 {
    public final int kind;
    public final Object target;

    public BlogVideoPlayerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(yc.a_2 youTubePlayer) {
        switch (this.kind) {
            case 0:
                j_2.f("youTubePlayer", youTubePlayer);
                BlogVideoDetailActivity blogVideoDetailActivity = (BlogVideoDetailActivity) this.target;
                // Resets isInitialized, asks the player to toggle fullscreen, then requests
                // portrait orientation (1 is SCREEN_ORIENTATION_PORTRAIT).
                blogVideoDetailActivity.isInitialized = false;
                i_2 jsPlayer = (i_2) youTubePlayer;
                jsPlayer.a(jsPlayer.a, "toggleFullscreen");
                blogVideoDetailActivity.setRequestedOrientation(1);
                return;
            default:
                j_2.f("youTubePlayer", youTubePlayer);
                var blogVideo = (BlogVideo) this.target;
                i_2 videoPlayer = (i_2) youTubePlayer;
                h_2 jsFunction = videoPlayer.a;
                Object[] args = new Object[2];
                args[0] = blogVideo.youtubeId;
                // The video is loaded to start at 0 seconds.
                args[1] = 0.0f;
                videoPlayer.a(jsFunction, "loadVideo", args);
                return;
        }
    }
}
