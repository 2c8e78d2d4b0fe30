/*
 * Copies each frame of a float animation onto the clear-text delegate's icon view, as alpha or as
 * scale.
 */
package app.callbacks;

import android.animation.ValueAnimator;

/**
 * Applies the clear-text icon's animated value to its icon. 0: alpha. 1: scale, on both axes.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public FadeUpdateListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        // Only kind 1 scales; every other kind sets alpha.
        if (kind == 1) {
            delegate.iconView.setScaleX(value);
            delegate.iconView.setScaleY(value);
        } else {
            delegate.iconView.setAlpha(value);
        }
    }
}
