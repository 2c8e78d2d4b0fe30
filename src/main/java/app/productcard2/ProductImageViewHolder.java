/*
 * RecyclerView holder that finds its productImage ImageView once at construction, so
 * ProductImageAdapter's bind step loads into it without a lookup per bind.
 */
package app.productcard2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;

public final class ProductImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView productImage;

    public ProductImageViewHolder(View itemView) {
        super(itemView);
        View productImageView = itemView.findViewById(R.id.productImage);
        xd.j_2.e("findViewById(...)", productImageView);
        this.productImage = (ImageView) productImageView;
    }
}
