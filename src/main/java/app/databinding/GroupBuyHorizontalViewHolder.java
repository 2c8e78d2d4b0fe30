/*
 * Keeps the eight views of a horizontal group-buy card together under a ConstraintLayout root.
 * Price and rating are each reachable both as a Group, for visibility, and as their text views.
 * getRoot returns the constructor's root unchanged.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of the horizontal group-buy card (GroupBuyCardHorizontalView). Every field is
 * set once in the constructor.
 */
public final class GroupBuyHorizontalViewHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Group priceGroup;

    @NonNull
    public final TextView suffixText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final OvalTextView soldCountText;

    @NonNull
    public final TextView specialPriceText;

    /**
     * Here ratingText comes before ratingGroup, the reverse of the three-line card holder. A
     * positional call copied from that holder would pass a Group where a TextView is expected and
     * fail to compile.
     */
    public GroupBuyHorizontalViewHolder(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionText, @NonNull Group priceGroup, @NonNull TextView suffixText, @NonNull TextView ratingText, @NonNull Group ratingGroup, @NonNull OvalTextView soldCountText, @NonNull TextView specialPriceText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.priceGroup = priceGroup;
        this.suffixText = suffixText;
        this.ratingText = ratingText;
        this.ratingGroup = ratingGroup;
        this.soldCountText = soldCountText;
        this.specialPriceText = specialPriceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
