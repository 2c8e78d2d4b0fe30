/*
 * Ties the horizontal group-buy search card's layout to typed fields. bind finds the subscribe
 * button, product image and title under the root. It hands them, with the root cast to
 * ConstraintLayout, to the constructor, which only stores them; getRoot returns that root.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.card.CoverMaskImageView;

/**
 * Holds the views of view_shopping_search_group_buy_card_horizontal. Every field is set once in the constructor.
 */
public final class ViewShoppingSearchGroupBuyCardHorizontalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the view with the subscribeButton id must be a TextView or a subclass
     * of one.
     */
    @NonNull
    public final TextView subscribeButton;

    @NonNull
    public final CoverMaskImageView productImage;

    @NonNull
    public final TextView titleText;

    public ViewShoppingSearchGroupBuyCardHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView subscribeButton, @NonNull CoverMaskImageView productImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
        this.productImage = productImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingSearchGroupBuyCardHorizontalBinding bind(@NonNull View rootView) {
        // Three lookups in order. The first miss breaks out with its id kept, and the exception
        // below names that id.
        int id;
        missingId: {
            id = R.id.subscribeButton;
            TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.productImage;
            CoverMaskImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ViewShoppingSearchGroupBuyCardHorizontalBinding((ConstraintLayout) rootView, subscribeButton, productImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
