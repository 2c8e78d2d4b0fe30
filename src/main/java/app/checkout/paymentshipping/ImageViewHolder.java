/*
 * Plain view holder for one image row; ProdDetailAdapter finds the image view inside itemView
 * itself.
 */
package app.checkout.paymentshipping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageViewHolder(View view) {
        super(view);
    }
}
