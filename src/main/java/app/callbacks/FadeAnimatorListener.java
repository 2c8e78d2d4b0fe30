package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows or hides the clear-text icon around its animations. 0: the show set makes the icon
 * visible when it starts. 1: the fade-out hides the icon when it ends.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public FadeAnimatorListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
