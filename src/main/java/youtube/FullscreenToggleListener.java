package youtube;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import databinding.BlogVideoActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;

/**
 * Moves the player's fullscreen view in and out of the screen's fullscreen container. kind 1, the
 * only one created, serves BlogVideoDetailActivity, whose isInitialized tells back presses that
 * the player is in fullscreen.
 */
public final class FullscreenToggleListener implements FullscreenListener {
    public final Object target;
    public final int kind;

    public FullscreenToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        BlogVideoDetailActivity activity = (BlogVideoDetailActivity) this.target;
        activity.isInitialized = true;
        BlogVideoActivityBinding binding = activity.getBinding();
        binding.playerView.setVisibility(View.GONE);
        binding.fullScreenViewContainer.setVisibility(View.VISIBLE);
        binding.fullScreenViewContainer.addView(fullscreenView);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE.
        activity.setRequestedOrientation(0);
    }

    @Override
    public final void onExitFullscreen() {
        BlogVideoDetailActivity activity = (BlogVideoDetailActivity) this.target;
        activity.isInitialized = false;
        BlogVideoActivityBinding binding = activity.getBinding();
        binding.fullScreenViewContainer.removeAllViews();
        binding.fullScreenViewContainer.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
        // 1 is SCREEN_ORIENTATION_PORTRAIT, as the back press's exit asks (BlogVideoPlayerCallback).
        activity.setRequestedOrientation(1);
    }
}
