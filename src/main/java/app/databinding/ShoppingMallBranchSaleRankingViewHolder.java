/*
 * Binds a sale-ranking product card whose root is a MaterialCardView, and keeps its first and
 * second badge texts and original-price text. Like the curation holder, it implements ViewBinding,
 * not RecyclerView.ViewHolder. All references are final and set once.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the shopping-mall branch sale-ranking card
 * (ShoppingMallBranchSaleRankingProductCardView). Every field is set once in the constructor.
 */
public final class ShoppingMallBranchSaleRankingViewHolder implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView firstBadgeText;

    @NonNull
    public final TextView secondBadgeText;

    @NonNull
    public final TextView originalPriceText;

    /**
     * All three text arguments are TextView, so their position alone decides which badge or price
     * each becomes. Null is not rejected here.
     */
    public ShoppingMallBranchSaleRankingViewHolder(@NonNull MaterialCardView rootView, @NonNull TextView firstBadgeText, @NonNull TextView secondBadgeText, @NonNull TextView originalPriceText) {
        this.rootView = rootView;
        this.firstBadgeText = firstBadgeText;
        this.secondBadgeText = secondBadgeText;
        this.originalPriceText = originalPriceText;
    }

    /**
     * Returns the MaterialCardView itself, so card properties can be set without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
