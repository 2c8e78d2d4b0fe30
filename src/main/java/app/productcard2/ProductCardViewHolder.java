/*
 * Holds the three views every AbstractProductCardView binds, the product image, name and price,
 * found under a root view it also keeps so getItemView can return it.
 */
package app.productcard2;

import android.view.View;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

public final class ProductCardViewHolder {
    public final TextView nameText;
    public final TextView priceText;
    public final ProductCardImageView productImage;
    public final View rootView;

    public ProductCardViewHolder(View view) {
        // The root is kept first; the card view factories build their extra holders from this same
        // root.
        this.rootView = view;
        View productImageView = view.findViewById(R.id.productImage);
        xd.j_2.e("findViewById(...)", productImageView);
        this.productImage = (ProductCardImageView) productImageView;
        View nameTextView = view.findViewById(R.id.nameText);
        xd.j_2.e("findViewById(...)", nameTextView);
        this.nameText = (TextView) nameTextView;
        View priceTextView = view.findViewById(R.id.priceText);
        xd.j_2.e("findViewById(...)", priceTextView);
        this.priceText = (TextView) priceTextView;
    }
}
