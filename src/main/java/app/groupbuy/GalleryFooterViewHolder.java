package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holder for a gallery footer view. It adds no fields or behaviour.
 */
public final class GalleryFooterViewHolder extends i2 {
    public GalleryFooterViewHolder(View view) {
        super(view);
    }
}
