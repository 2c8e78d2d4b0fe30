/*
 * Binds a shopping-mall branch curation card: two badge texts, an original-price text and an
 * image, inside a ConstraintLayout root. It implements ViewBinding and extends nothing, so it is
 * not a RecyclerView.ViewHolder despite its name. Fields are final and set once.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Holds the views of the shopping-mall branch curation card (ShoppingMallBranchCurationCardView).
 * Every field is set once in the constructor.
 */
public final class ShoppingMallBranchCurationViewHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView badgeFirst;

    @NonNull
    public final TextView badgeSecond;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final ImageView imageView;

    /**
     * badgeFirst, badgeSecond and originPriceText are all TextView. Their order decides which view
     * gets which text, and a swap compiles without error.
     */
    public ShoppingMallBranchCurationViewHolder(@NonNull ConstraintLayout rootView, @NonNull TextView badgeFirst, @NonNull TextView badgeSecond, @NonNull TextView originPriceText, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.originPriceText = originPriceText;
        this.imageView = imageView;
    }

    /**
     * Returns the ConstraintLayout root typed as such.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
