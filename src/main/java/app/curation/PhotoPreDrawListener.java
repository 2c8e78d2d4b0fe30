/*
 * One-shot pre-draw hook for a CurationPhotoView. On the first pre-draw it unregisters itself,
 * schedules an ActionRunnable on the target activity 150 ms later, and returns false so that
 * drawing pass is cancelled. Kind 0 expects a CurationPhotoBaseActivity as the target and any
 * other kind a CurationImagePhotoActivity; a target of the wrong type fails at the cast.
 */
package app.curation;

import android.view.ViewTreeObserver;

import app.callbacks.ActionRunnable;
import app.fetch.BaseActivity;
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPhotoView;

public final class PhotoPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final CurationPhotoView view;

    public final BaseActivity target;

    public final int kind;

    public PhotoPreDrawListener(CurationPhotoView curationPhotoView, BaseActivity baseActivity, int i) {
        this.kind = i;
        this.view = curationPhotoView;
        this.target = baseActivity;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        CurationPhotoView curationPhotoView = this.view;
        switch (i) {
            case 0:
                // Removing the listener first stops it from firing again on later frames.
                curationPhotoView.getViewTreeObserver().removeOnPreDrawListener(this);
                curationPhotoView.postDelayed(new ActionRunnable(22, ((CurationPhotoBaseActivity) this.target)), 150L);
                return false;
            default:
                curationPhotoView.getViewTreeObserver().removeOnPreDrawListener(this);
                curationPhotoView.postDelayed(new ActionRunnable(23, (CurationImagePhotoActivity) this.target), 150L);
                return false;
        }
    }
}
