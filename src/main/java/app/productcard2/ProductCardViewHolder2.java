/*
 * Looks up six child views of a product card once, by resource id, and keeps them in final fields;
 * each lookup result passes through xd.j_2.e before being cast.
 */
package app.productcard2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;

// Holds the views of the status product card.
public final class ProductCardViewHolder2 {
    public final TextView promotionTextView;
    public final ViewGroup badgeContainer;
    public final TextView originPriceTextView;
    public final TextView soldCountTextView;
    public final ImageView addToCartButton;
    public final TextView subscribeButton;

    /**
     * itemView must hold a view under each of the six ids, of the type its field expects; a wrong
     * widget type fails the cast with ClassCastException during construction.
     */
    public ProductCardViewHolder2(View itemView) {
        View v = itemView.findViewById(R.id.promotionText);
        xd.j_2.e("findViewById(...)", v);
        promotionTextView = (TextView) v;
        View v2 = itemView.findViewById(R.id.badgeContainer);
        xd.j_2.e("findViewById(...)", v2);
        badgeContainer = (ViewGroup) v2;
        View v3 = itemView.findViewById(R.id.originPriceText);
        xd.j_2.e("findViewById(...)", v3);
        originPriceTextView = (TextView) v3;
        View v4 = itemView.findViewById(R.id.soldCountText);
        xd.j_2.e("findViewById(...)", v4);
        soldCountTextView = (TextView) v4;
        View v5 = itemView.findViewById(R.id.addToCartButton);
        xd.j_2.e("findViewById(...)", v5);
        addToCartButton = (ImageView) v5;
        View v6 = itemView.findViewById(R.id.subscribeButton);
        xd.j_2.e("findViewById(...)", v6);
        subscribeButton = (TextView) v6;
    }
}
