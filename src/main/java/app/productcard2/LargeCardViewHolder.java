/*
 * Looks up six child views of a large product card by id once, in the constructor, and keeps them
 * as typed final fields so binding code needs no repeated findViewById. Each result is passed to
 * xd.j_2.e with "findViewById(...)" and then cast.
 */
package app.productcard2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;

public final class LargeCardViewHolder {
    public final TextView promotionText;
    public final ViewGroup badgeContainer;
    public final TextView originPriceText;
    public final TextView soldCountText;
    public final ImageView addToCartButton;
    public final TextView subscribeButton;

    /**
     * itemView must contain all six ids with matching view classes, or a cast throws
     * ClassCastException here; LargeCardProvider passes the view holder's rootView.
     */
    public LargeCardViewHolder(View itemView) {
        View promotionTextView = itemView.findViewById(R.id.promotionText);
        xd.j_2.e("findViewById(...)", promotionTextView);
        this.promotionText = (TextView) promotionTextView;
        View badgeContainerView = itemView.findViewById(R.id.badgeContainer);
        xd.j_2.e("findViewById(...)", badgeContainerView);
        this.badgeContainer = (ViewGroup) badgeContainerView;
        View originPriceTextView = itemView.findViewById(R.id.originPriceText);
        xd.j_2.e("findViewById(...)", originPriceTextView);
        this.originPriceText = (TextView) originPriceTextView;
        View soldCountTextView = itemView.findViewById(R.id.soldCountText);
        xd.j_2.e("findViewById(...)", soldCountTextView);
        this.soldCountText = (TextView) soldCountTextView;
        View addToCartButtonView = itemView.findViewById(R.id.addToCartButton);
        xd.j_2.e("findViewById(...)", addToCartButtonView);
        this.addToCartButton = (ImageView) addToCartButtonView;
        // subscribeButton is cast to TextView here, whereas the ranking card layout holds an
        // ImageView under the same id, so each holder must only be given its own layout.
        View subscribeButtonView = itemView.findViewById(R.id.subscribeButton);
        xd.j_2.e("findViewById(...)", subscribeButtonView);
        this.subscribeButton = (TextView) subscribeButtonView;
    }
}
