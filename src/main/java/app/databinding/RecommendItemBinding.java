/*
 * Holds one recommended item's image, title, original price and price as final fields, with the
 * GroupbuyBRecommendItemView as root. The constructor fixes all five references, and getRoot
 * returns the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendItemView;

/**
 * Holds the views of recommend_item. Every field is set once in the constructor.
 */
public final class RecommendItemBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBRecommendItemView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView price;

    /**
     * title, originalPrice and price are all TextView and are taken in that order. Passing them in
     * another order still compiles, which would show the price in the wrong place.
     */
    public RecommendItemBinding(@NonNull GroupbuyBRecommendItemView rootView,
            @NonNull ImageView image, @NonNull TextView title, @NonNull TextView originalPrice,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.originalPrice = originalPrice;
        this.price = price;
    }

    /**
     * Returns the concrete GroupbuyBRecommendItemView instead of a bare View.
     */
    @Override
    @NonNull
    public GroupbuyBRecommendItemView getRoot() {
        return rootView;
    }
}
