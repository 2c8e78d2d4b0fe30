/*
 * Holds the ten views of a group-buy product card rooted at a CardView: three badge slots, a cover
 * mask view, a description, and price and rating sections. Unlike the three-line card holder it
 * has no suffixText or soldCountText field. Code shared between card holders cannot read those
 * fields from this one.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView;

/**
 * Holds the views of the group-buy card without sold count (GroupBuyCardWithoutSoldCountView).
 * Every field is set once in the constructor.
 */
public final class GroupBuyWithoutSoldCountViewHolder implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ProductCardBadgeView firstLeftBadge;

    @NonNull
    public final ProductCardBadgeView secondLeftBadge;

    @NonNull
    public final ProductCardBadgeView rightBadge;

    @NonNull
    public final ProductImageCoverMaskView coverMaskView;

    @NonNull
    public final TextView descriptionText;

    /**
     * A Group only switches the visibility of the views it references and holds no text. Price
     * text is set through specialPriceText, the one price-named TextView here.
     */
    @NonNull
    public final Group priceGroup;

    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView specialPriceText;

    /**
     * Badge arguments come in the order first-left, second-left, right. All three share a type, so
     * a swap compiles but quietly moves badges between positions.
     */
    public GroupBuyWithoutSoldCountViewHolder(@NonNull CardView rootView, @NonNull ProductCardBadgeView firstLeftBadge, @NonNull ProductCardBadgeView secondLeftBadge, @NonNull ProductCardBadgeView rightBadge, @NonNull ProductImageCoverMaskView coverMaskView, @NonNull TextView descriptionText, @NonNull Group priceGroup, @NonNull Group ratingGroup, @NonNull TextView ratingText, @NonNull TextView specialPriceText) {
        this.rootView = rootView;
        this.firstLeftBadge = firstLeftBadge;
        this.secondLeftBadge = secondLeftBadge;
        this.rightBadge = rightBadge;
        this.coverMaskView = coverMaskView;
        this.descriptionText = descriptionText;
        this.priceGroup = priceGroup;
        this.ratingGroup = ratingGroup;
        this.ratingText = ratingText;
        this.specialPriceText = specialPriceText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
