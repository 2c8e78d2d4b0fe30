/*
 * Binds the shopping mall filter layout, a ConstraintLayout root holding a LinearLayout for
 * categories and a confirm TextView. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a root view they already hold. bind
 * checks both children in turn and throws a NullPointerException that names the first id it cannot
 * find.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of shopping_mall_filter. Every field is set once in the constructor.
 */
public final class ShoppingMallFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout categoryContainer;

    @NonNull
    public final TextView confirmButton;

    public ShoppingMallFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout categoryContainer, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.categoryContainer = categoryContainer;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingMallFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have no container to resolve
        // against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingMallFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // bind needs; the parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.shopping_mall_filter, parent, false);
        // Attaching is done by hand after inflating, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingMallFilterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run categoryContainer first, then confirmButton; the first null breaks out with
        // id still set to that child's id.
        missingId: {
            id = R.id.categoryContainer;
            LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ShoppingMallFilterBinding((ConstraintLayout) rootView, categoryContainer, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
