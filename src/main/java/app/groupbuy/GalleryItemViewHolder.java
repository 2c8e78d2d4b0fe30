/*
 * Plain RecyclerView holder for the given view, adding no state or binding.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryItemViewHolder extends RecyclerView.ViewHolder {
    public GalleryItemViewHolder(View view) {
        super(view);
    }
}
