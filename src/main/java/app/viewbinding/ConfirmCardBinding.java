/*
 * Binds a confirm card by looking up its required children by ID, keeping the confirm button and
 * root in a class shared by several layouts that are told apart by an integer variant.
 * bindConfirmCard checks five child IDs in a fixed order and throws a NullPointerException naming
 * the first missing one. On success it builds the binding with variant 6. getRoot casts the stored
 * root to the container type tied to the variant.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuy3LinesHeightCardView;
import tw.com.norsatix.norsatix.view.productcard.CartSubscription3LinesHeightProductCardView;

public final class ConfirmCardBinding implements ViewBinding {
    // Which layout this shared binding class was created for
    public final int variant;
    public final View confirmButton;
    public final ViewGroup root;

    public ConfirmCardBinding(int variant, View view, ViewGroup root) {
        this.variant = variant;
        this.root = root;
        this.confirmButton = view;
    }

    /**
     * viewId is set before each lookup, so when a check fails it still holds the missing ID. For
     * example, if title1Text is absent after confirmButton and both description texts were found,
     * the message names title1Text. The description and title views are only checked, not kept,
     * and casting view to ConstraintLayout throws ClassCastException if the root has another type.
     */
    public static ConfirmCardBinding bindConfirmCard(View view) {
        int viewId = R.id.confirmButton;
        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView)ViewBindings.findChildViewById(view, viewId);
        if (radiusCornerTextView != null) {
            viewId = R.id.description1Text;
            if ((TextView)ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.description2Text;
                if ((TextView)ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.title1Text;
                    if ((TextView)ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = R.id.title2Text;
                        if ((TextView)ViewBindings.findChildViewById(view, viewId) != null) {
                            return new ConfirmCardBinding(6, radiusCornerTextView, (ConstraintLayout)view);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Variants 5 and 4 cast to FrameLayout, 3 and 1 to the custom card views, and 2 to
        // CardView. Variant 0, variant 6 and any other value end up as ConstraintLayout. A root of
        // a different type makes the cast throw ClassCastException.
        switch (this.variant) {
            case 5: {
                return (FrameLayout)this.root;
            }
            case 4: {
                return (FrameLayout)this.root;
            }
            case 3: {
                return (GroupBuy3LinesHeightCardView)this.root;
            }
            case 2: {
                return (CardView)this.root;
            }
            case 1: {
                return (CartSubscription3LinesHeightProductCardView)this.root;
            }
            case 0: {
                return (ConstraintLayout)this.root;
            }
        }
        return (ConstraintLayout)this.root;
    }
}
