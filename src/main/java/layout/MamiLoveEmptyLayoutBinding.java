/*
 * Binds an inflated empty-state layout. bind looks up the action button, the error image and the
 * error text under the given root, in that order. It then either returns a binding that wraps the
 * root, cast to ConstraintLayout, or throws with the resource name of the first id it could not
 * find. getRoot hands back that same root.
 */
package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of mami_love_empty_layout. Every field is set once in the constructor.
 */
public final class MamiLoveEmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final OvalTextView actionButton;

    @NonNull
    public final TextView errorText;

    public MamiLoveEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull OvalTextView actionButton, @NonNull TextView errorText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MamiLoveEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed look-up to one error path; id holds the id last
        // tried, so the message names the first missing view.
        missingId: {
            id = R.id.actionButton;
            OvalTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // errorImage is required by the layout but not kept.
            id = R.id.errorImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The cast expects the root to be the layout's ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new MamiLoveEmptyLayoutBinding((ConstraintLayout) rootView, actionButton, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
