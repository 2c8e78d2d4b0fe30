/*
 * Binds an inflated review_view_real_commitment view whose ConstraintLayout root holds one
 * TextView with id confirmButton. bind is the only way in. It looks that id up below the root and
 * either returns the binding or throws a NullPointerException naming the id.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of review_view_real_commitment. Every field is set once in the constructor.
 */
public final class ReviewViewRealCommitmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A TextView with id confirmButton, not a Button.
     */
    @NonNull
    public final TextView confirmButton;

    public ReviewViewRealCommitmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewViewRealCommitmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block has a single lookup, so after a break id can only be
        // R.id.confirmButton.
        missingId: {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The cast makes bind throw ClassCastException if the root is any other type, even
            // when confirmButton is present.
            return new ReviewViewRealCommitmentBinding((ConstraintLayout) rootView, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
