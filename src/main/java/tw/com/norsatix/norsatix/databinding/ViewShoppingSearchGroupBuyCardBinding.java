/*
 * Ties the group-buy search result card's layout to typed fields. bind looks up nine children of
 * the root by id and passes them, with the root cast to ConstraintLayout, to the constructor,
 * which only stores them. The fields hold no state of their own; callers set text, images and
 * visibility through them.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.card.CoverMaskImageView;

/**
 * Holds the views of view_shopping_search_group_buy_card. Every field is set once in the constructor.
 */
public final class ViewShoppingSearchGroupBuyCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeLeft1;

    @NonNull
    public final ImageView badgeLeft2;

    @NonNull
    public final ImageView badgeRight;

    @NonNull
    public final TextView participantCountText;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references
     * together, here the price views.
     */
    @NonNull
    public final Group priceGroup;

    /**
     * Typed as CoverMaskImageView, so the view bind finds under productImage must be of that
     * class, or the assignment there throws ClassCastException.
     */
    @NonNull
    public final CoverMaskImageView productImage;

    /**
     * A Group for the rating views; like priceGroup it is looked up by id like any other child.
     */
    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView specialPriceText;

    @NonNull
    public final TextView titleText;

    public ViewShoppingSearchGroupBuyCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView badgeLeft1, @NonNull ImageView badgeLeft2,
            @NonNull ImageView badgeRight, @NonNull TextView participantCountText,
            @NonNull Group priceGroup, @NonNull CoverMaskImageView productImage,
            @NonNull Group ratingGroup, @NonNull TextView specialPriceText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.badgeLeft1 = badgeLeft1;
        this.badgeLeft2 = badgeLeft2;
        this.badgeRight = badgeRight;
        this.participantCountText = participantCountText;
        this.priceGroup = priceGroup;
        this.productImage = productImage;
        this.ratingGroup = ratingGroup;
        this.specialPriceText = specialPriceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the ids in declaration order. The first one missing leaves its value in id and breaks
     * out, so only that one is named, even when later ones are missing too. Example: if badgeRight
     * is absent, badgeLeft1 and badgeLeft2 pass, the break comes at the third check and the
     * message names badgeRight.
     */
    @NonNull
    public static ViewShoppingSearchGroupBuyCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.badgeLeft1;
            ImageView badgeLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (badgeLeft1 == null) {
                break missingId;
            }

            id = R.id.badgeLeft2;
            ImageView badgeLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (badgeLeft2 == null) {
                break missingId;
            }

            id = R.id.badgeRight;
            ImageView badgeRight = ViewBindings.findChildViewById(rootView, id);
            if (badgeRight == null) {
                break missingId;
            }

            id = R.id.participantCountText;
            TextView participantCountText = ViewBindings.findChildViewById(rootView, id);
            if (participantCountText == null) {
                break missingId;
            }

            id = R.id.priceGroup;
            Group priceGroup = ViewBindings.findChildViewById(rootView, id);
            if (priceGroup == null) {
                break missingId;
            }

            id = R.id.productImage;
            CoverMaskImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.ratingGroup;
            Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
            if (ratingGroup == null) {
                break missingId;
            }

            id = R.id.specialPriceText;
            TextView specialPriceText = ViewBindings.findChildViewById(rootView, id);
            if (specialPriceText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast throws if the layout's root
            // is not a ConstraintLayout.
            return new ViewShoppingSearchGroupBuyCardBinding((ConstraintLayout) rootView, badgeLeft1, badgeLeft2, badgeRight, participantCountText, priceGroup, productImage, ratingGroup, specialPriceText, titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
