/*
 * Gives code typed access to a layout whose root is a ConstraintLayout holding one ImageView. bind
 * finds that ImageView under the given root and builds the object, or fails with a
 * NullPointerException naming the missing ID.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_secret_connection. Every field is set once in the constructor.
 */
public final class FragmentSecretConnectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView progress;

    public FragmentSecretConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecretConnectionBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView, not rootView itself, so the ImageView must
        // be a descendant of the root.
        ImageView progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.progress)));
        }
        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        return new FragmentSecretConnectionBinding((ConstraintLayout) rootView, progress);
    }
}
