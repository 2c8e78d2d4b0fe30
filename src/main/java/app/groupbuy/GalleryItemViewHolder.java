package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holder for a gallery item view. It adds no fields or behaviour.
 */
public final class GalleryItemViewHolder extends i2 {
    public GalleryItemViewHolder(View view) {
        super(view);
    }
}
