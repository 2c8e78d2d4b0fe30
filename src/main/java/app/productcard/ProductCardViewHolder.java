/*
 * Holds the root card view and the image, name and price children that BaseGroupBuyView fills in
 * bindContent, found by id once.
 */
package app.productcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;

import app.kotlin.j_2;

public final class ProductCardViewHolder {

    public final TextView nameText;

    public final ImageView productImage;

    public final TextView priceText;

    public final View itemView;

    public ProductCardViewHolder(View view) {
        // The root is kept as given, and BaseGroupBuyView.getItemView returns it.
        this.itemView = view;
        View viewFindViewById = view.findViewById(R.id.productImage);
        j_2.e("findViewById(...)", viewFindViewById);
        // Cast to ImageView; bindContent resizes it to a square and loads the product image into
        // it.
        this.productImage = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.nameText);
        j_2.e("findViewById(...)", viewFindViewById2);
        this.nameText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.priceText);
        j_2.e("findViewById(...)", viewFindViewById3);
        this.priceText = (TextView) viewFindViewById3;
    }
}
