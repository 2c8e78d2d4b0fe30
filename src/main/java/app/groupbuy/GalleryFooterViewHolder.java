/*
 * Plain RecyclerView holder around the given view, with no state or binding of its own.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryFooterViewHolder extends RecyclerView.ViewHolder {
    public GalleryFooterViewHolder(View view) {
        super(view);
    }
}
