/*
 * Holds the views of a three-line product card whose root is a CardView: three badge views, a
 * product image view, and texts for the original price and a promotion. Each is stored once by the
 * constructor, and getRoot returns the card. No lookup method is defined here, so the caller
 * passes each child.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

/**
 * Holds the views of the three-line product card without cart button
 * (NoCart3LinesHeightProductCardView). Every field is set once in the constructor.
 */
public final class NoCart3LinesHeightViewHolder implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ProductCardBadgeView leftBadge;

    @NonNull
    public final ProductCardBadgeView secondLeftBadge;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final ProductCardImageView productImage;

    @NonNull
    public final TextView promotionText;

    @NonNull
    public final ProductCardBadgeView rightBadge;

    /**
     * leftBadge, secondLeftBadge and rightBadge share the type ProductCardBadgeView, and
     * originPriceText and promotionText are both TextView. Swapping two of them therefore compiles
     * but binds the wrong view, so call sites must keep this argument order.
     */
    public NoCart3LinesHeightViewHolder(@NonNull CardView rootView, @NonNull ProductCardBadgeView leftBadge, @NonNull ProductCardBadgeView secondLeftBadge, @NonNull TextView originPriceText, @NonNull ProductCardImageView productImage, @NonNull TextView promotionText, @NonNull ProductCardBadgeView rightBadge) {
        this.rootView = rootView;
        this.leftBadge = leftBadge;
        this.secondLeftBadge = secondLeftBadge;
        this.originPriceText = originPriceText;
        this.productImage = productImage;
        this.promotionText = promotionText;
        this.rightBadge = rightBadge;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
