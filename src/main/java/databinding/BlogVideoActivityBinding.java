/*
 * Holds the views of a blog video screen: a root ConstraintLayout with a YouTubePlayerView, a
 * frame container for full-screen content, a RainbowProgressBar2 loading view, like-count and
 * description texts, two action views and a toolbar. All references come in through the
 * constructor, and rootLayout is the root under a second name.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of blog_video_activity. Every field is set once in the constructor.
 */
public final class BlogVideoActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The primary action is a FrameLayout while the secondary one is an ImageView, so only the
     * primary can hold child views.
     */
    @NonNull
    public final FrameLayout primaryActionView;

    @NonNull
    public final ImageView secondaryActionView;

    @NonNull
    public final FrameLayout fullScreenViewContainer;

    @NonNull
    public final RainbowProgressBar2 loadingView;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final YouTubePlayerView playerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BlogVideoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout primaryActionView, @NonNull ImageView secondaryActionView,
            @NonNull FrameLayout fullScreenViewContainer,
            @NonNull RainbowProgressBar2 loadingView, @NonNull TextView likeCountText,
            @NonNull TextView descriptionText, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.primaryActionView = primaryActionView;
        this.secondaryActionView = secondaryActionView;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.loadingView = loadingView;
        this.likeCountText = likeCountText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.playerView = playerView;
        // Set from rootView, so both fields and getRoot refer to one layout.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
