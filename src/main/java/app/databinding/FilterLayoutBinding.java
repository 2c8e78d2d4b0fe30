/*
 * Wraps the filter_layout root and its single text child in typed fields. bind searches under the
 * given root for typeText and returns a binding around both, or throws naming the ID when the
 * child is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of filter_layout. Every field is set once in the constructor.
 */
public final class FilterLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView typeText;

    public FilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID that was
        // not found. The label and the String missingId below live in separate Java namespaces, so
        // the shared name is legal.
        missingId: {
            id = R.id.typeText;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // Reached only after typeText is found. The cast throws ClassCastException if the
            // given root is not a ConstraintLayout.
            return new FilterLayoutBinding((ConstraintLayout) rootView, typeText);
        }
        // getResourceName gives the full name in package:id/entry form, so a missing typeText
        // yields a message ending in id/typeText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
