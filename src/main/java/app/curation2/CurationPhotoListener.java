/*
 * Each event reads the callback and the position from the CurationPhotoView when it fires, so
 * changes made to the view after construction take effect. Scale changes go to onSecondaryAction
 * and taps go to onPrimaryAction. The scale factor, focus point and tap coordinates are all
 * dropped.
 */
package app.curation2;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnScaleChangedListener;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPhotoView;

import app.listener.ItemListener;

/**
 * Forwards the photo's scale changes and taps to the view's callback along with the view's current
 * position. Nothing happens while no callback is set.
 */
public final class CurationPhotoListener implements OnScaleChangedListener, OnPhotoTapListener {
    public final CurationPhotoView view;

    public CurationPhotoListener(CurationPhotoView curationPhotoView) {
        this.view = curationPhotoView;
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        CurationPhotoView this$0 = this.view;
        int i = CurationPhotoView.DEFAULT_POSITION;

        // The callback is copied into a local before the null check, so the instance that is
        // checked is the one that gets invoked.
        ItemListener itemListener = this$0.callback;
        if (itemListener != null) {
            itemListener.onSecondaryAction(this$0.position);
        }
    }

    @Override
    public void onPhotoTap(ImageView imageView, float x, float y) {
        CurationPhotoView this$0 = this.view;
        int i = CurationPhotoView.DEFAULT_POSITION;

        // Same pattern as onScaleChange, but a tap goes to the primary action instead.
        ItemListener itemListener = this$0.callback;
        if (itemListener != null) {
            itemListener.onPrimaryAction(this$0.position);
        }
    }
}
