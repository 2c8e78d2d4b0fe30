/*
 * Resume turns layout-transition suppression on for the ViewGroup; pause, cancel and end turn it
 * off. Cancel sets suppressed so that a later end event does not repeat the call. End always
 * removes this listener from the transition, so one listener serves one run.
 */
package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import app.ui2.CommonUtils;

/**
 * Drives layout-transition suppression of a single ViewGroup from the transition's cancel, end,
 * pause and resume events.
 */
public final class ViewGroupSuppressionListener extends TransitionListenerAdapter {

    public final ViewGroup viewGroup;
    /**
     * Once onTransitionCancel has set this, onTransitionEnd leaves suppression unchanged.
     */
    public boolean suppressed = false;

    public ViewGroupSuppressionListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        CommonUtils.setLayoutTransitionSuppressed(viewGroup, false);
        suppressed = true;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!suppressed) {
            CommonUtils.setLayoutTransitionSuppressed(viewGroup, false);
        }
        // Removed even after a cancel, so later runs of the transition no longer reach this
        // listener.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        CommonUtils.setLayoutTransitionSuppressed(viewGroup, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        CommonUtils.setLayoutTransitionSuppressed(viewGroup, true);
    }
}
