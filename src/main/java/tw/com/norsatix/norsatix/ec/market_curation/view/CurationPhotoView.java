/*
 * A zoomable photo view that also records which list item it shows (position) and whom to notify
 * (callback). Once inflated, it wires one CurationPhotoListener around itself for scale changes
 * and a second one for photo taps.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

import app.curation2.CurationPhotoListener;

import app.listener.ItemListener;

import app.kotlin.NullChecks;

public final class CurationPhotoView extends PhotoView {

    public ItemListener callback;

    /**
     * Stays -1 until an owner calls setPosition, so a read before that matches no real index.
     */
    public int position = -1;

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    public CurationPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        NullChecks.checkParameter("context", context);

    }

    public final ItemListener getCallback() {
        return callback;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        setOnScaleChangeListener(new CurationPhotoListener(this));
        setOnPhotoTapListener(new CurationPhotoListener(this));
    }

    public final void setCallback(ItemListener itemListener) {
        callback = itemListener;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

}
