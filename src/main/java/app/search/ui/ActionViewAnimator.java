/*
 * Updates an EcActionView's animation duration and action-card elevation from three callback
 * methods. In each method, callbackType picks one of two behaviours.
 */
package app.search.ui;

import androidx.cardview.widget.CardView;

import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.view.EcActionView;

public final class ActionViewAnimator extends com.bumptech.glide.AnimationStepCallback {

    public ActionViewAnimator(EcActionView ecActionView, int callbackType) {
        super();
        this.callbackType = callbackType;
        this.view = ecActionView;
    }

    @Override
    public void l() {
        EcActionView actionView;
        switch (this.callbackType) {
            // Scales 200 by how far the countdown view has moved relative to countdownHeight:
            // translationY 50 with height 100 gives 200 * 50 / 100 = 100.
            case 0:
                actionView = this.view;
                actionView.animationDuration = (int)(((float)200) * ((EcCountdownView) actionView.binding.countdownView).getTranslationY() / (float)actionView.countdownHeight );

                return;
            // Scales 200 by the remaining distance instead: height 100 and translationY 25 give
            // 200 * 75 / 100 = 150.
            default:
                actionView = this.view;
                actionView.animationDuration = (int)(((float)200) * (((float)actionView.countdownHeight ) - ((EcCountdownView) actionView.binding.countdownView).getTranslationY()) / (float)actionView.countdownHeight );
        }
    }

    @Override
    public void m() {
        EcActionView actionView;
        // Both types restore the full 200. The default type also drops the card elevation to 0
        // first.
        switch (this.callbackType) {
            case 0:
                this.view.animationDuration = ((int)200);
                break;
            default:
                actionView = this.view;

                ((CardView) actionView.binding.actionLayout).setElevation(0.0F);
                actionView.animationDuration = ((int)200);
        }
    }

    @Override
    public void n() {
        // Both types set the card elevation back to 10.
        switch (this.callbackType) {
            case 0:
                ((CardView) this.view.binding.actionLayout).setElevation(10.0F);
                return;
            default:
                ((CardView) this.view.binding.actionLayout).setElevation(10.0F);
        }
    }

    public final int callbackType;
    public final EcActionView view;
}
