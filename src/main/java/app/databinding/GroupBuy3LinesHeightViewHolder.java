/*
 * Bundles the eleven views of a three-line group-buy product card into one holder rooted at a
 * CardView. A caller builds it with every view already found, then reads the public fields to
 * reach the badge, cover mask, price, rating and sold-count views. Nothing changes after
 * construction, and getRoot returns the same CardView the constructor received.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView;

/**
 * Holds the views of the three-line group-buy card (GroupBuy3LinesHeightCardView). Every field is
 * set once in the constructor.
 */
public final class GroupBuy3LinesHeightViewHolder implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * The three badge slots share one type, so which position a badge appears in depends only on
     * which of these fields the caller uses.
     */
    @NonNull
    public final ProductCardBadgeView firstLeftBadge;

    @NonNull
    public final ProductCardBadgeView secondLeftBadge;

    @NonNull
    public final ProductCardBadgeView rightBadge;

    @NonNull
    public final ProductImageCoverMaskView coverMaskView;

    /**
     * A ConstraintLayout Group sets visibility on every view it references, so the price views can
     * be shown or hidden together through this one field.
     */
    @NonNull
    public final Group priceGroup;

    @NonNull
    public final TextView suffixText;

    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final OvalTextView soldCountText;

    @NonNull
    public final TextView specialPriceText;

    /**
     * Argument order must match this list exactly. Several parameters share a type: three
     * ProductCardBadgeView, two Group and three TextView. A swapped pair still compiles and only
     * shows up as the wrong views at run time.
     */
    public GroupBuy3LinesHeightViewHolder(@NonNull CardView rootView, @NonNull ProductCardBadgeView firstLeftBadge, @NonNull ProductCardBadgeView secondLeftBadge, @NonNull ProductCardBadgeView rightBadge, @NonNull ProductImageCoverMaskView coverMaskView, @NonNull Group priceGroup, @NonNull TextView suffixText, @NonNull Group ratingGroup, @NonNull TextView ratingText, @NonNull OvalTextView soldCountText, @NonNull TextView specialPriceText) {
        this.rootView = rootView;
        this.firstLeftBadge = firstLeftBadge;
        this.secondLeftBadge = secondLeftBadge;
        this.rightBadge = rightBadge;
        this.coverMaskView = coverMaskView;
        this.priceGroup = priceGroup;
        this.suffixText = suffixText;
        this.ratingGroup = ratingGroup;
        this.ratingText = ratingText;
        this.soldCountText = soldCountText;
        this.specialPriceText = specialPriceText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
