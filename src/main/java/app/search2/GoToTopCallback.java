/*
 * Callback that hides or shows a GoToTopView, depending on which of its three overridden hooks
 * runs and on kind. With kind 0, hooks l and m both make the view gone. With kind 1, hook n makes
 * it visible. Every other combination of kind and hook leaves the view unchanged.
 */
package app.search2;

import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.ui.GoToTopView;

public final class GoToTopCallback extends com.bumptech.glide.AnimationStepCallback {
    public final int kind;
    public final GoToTopView goToTopView;

    public GoToTopCallback(GoToTopView goToTopView, int kind) {
        this.kind = kind;
        this.goToTopView = goToTopView;
    }

    @Override // com.bumptech.glide.AnimationStepCallback
    public void l() {
        switch (this.kind) {
            case 0:
                ViewUtils.makeGone(this.goToTopView);
                break;
        }
    }

    @Override // com.bumptech.glide.AnimationStepCallback
    public void m() {
        switch (this.kind) {
            case 0:
                ViewUtils.makeGone(this.goToTopView);
                break;
        }
    }

    @Override // com.bumptech.glide.AnimationStepCallback
    public void n() {
        switch (this.kind) {
            case 1:
                ViewUtils.makeVisible(this.goToTopView);
                break;
        }
    }
}
