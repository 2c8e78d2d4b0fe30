/*
 * Holds the ten child views of the full product card layout, found once by id from the card's root
 * view. Besides the price, rating and sold-count views that the other holders share, it adds a
 * description, three badge slots and an image cover mask. Each lookup goes through j_2.e and is
 * then cast to its field type, so the layout must supply all ten ids with compatible view types.
 */
package app.productcard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView;

import app.kotlin.j_2;

public final class FullProductCardViewHolder {

    /**
     * Cast to ProductImageCoverMaskView, so the view under R.id.coverMaskView must be that class
     * or a subclass of it.
     */
    public final ProductImageCoverMaskView coverMaskView;

    /**
     * ConstraintLayout Groups, each toggling the visibility of its referenced views as one.
     */
    public final Group priceGroup;

    public final TextView specialPriceText;

    public final TextView ratingText;

    public final Group ratingGroup;

    public final TextView descriptionText;

    /**
     * Two left badge slots and one right slot, each a ProductCardBadgeView found under its own id.
     */
    public final ProductCardBadgeView badgeLeft1;

    public final ProductCardBadgeView badgeLeft2;

    public final ProductCardBadgeView badgeRight;

    public final TextView soldCountText;

    /**
     * Keeps no reference to the view itself, only the ten children found in it.
     */
    public FullProductCardViewHolder(View view) {
        View viewFindViewById = view.findViewById(R.id.specialPriceText);
        j_2.e("findViewById(...)", viewFindViewById);
        this.specialPriceText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.priceGroup);
        j_2.e("findViewById(...)", viewFindViewById2);
        this.priceGroup = (Group) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.ratingText);
        j_2.e("findViewById(...)", viewFindViewById3);
        this.ratingText = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.ratingGroup);
        j_2.e("findViewById(...)", viewFindViewById4);
        this.ratingGroup = (Group) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.descriptionText);
        j_2.e("findViewById(...)", viewFindViewById5);
        this.descriptionText = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.badgeLeft1);
        j_2.e("findViewById(...)", viewFindViewById6);
        this.badgeLeft1 = (ProductCardBadgeView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.badgeLeft2);
        j_2.e("findViewById(...)", viewFindViewById7);
        this.badgeLeft2 = (ProductCardBadgeView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.badgeRight);
        j_2.e("findViewById(...)", viewFindViewById8);
        this.badgeRight = (ProductCardBadgeView) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.coverMaskView);
        j_2.e("findViewById(...)", viewFindViewById9);
        this.coverMaskView = (ProductImageCoverMaskView) viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.soldCountText);
        j_2.e("findViewById(...)", viewFindViewById10);
        this.soldCountText = (TextView) viewFindViewById10;
    }
}
