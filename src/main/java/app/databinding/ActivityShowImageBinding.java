/*
 * Binds the two children of the activity_show_image layout: a close ImageView and a zoomable
 * PhotoView from the PhotoView library. inflate creates the layout and passes its root to bind.
 * bind looks up img_close first and then photo_view, and throws with the first missing ID's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of activity_show_image. Every field is set once in the constructor.
 */
public final class ActivityShowImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final PhotoView photoView;

    /**
     * Stores the arguments unchanged; bind is the path that guarantees none of them is null.
     */
    public ActivityShowImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull PhotoView photoView) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root and not the
        // parent. Attaching, when requested, is done by the addView below. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view. For
        // example, if photo_view is absent, id equals R.id.photo_view when the block exits.
        missingId: {
            id = R.id.img_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ActivityShowImageBinding((ConstraintLayout) rootView, closeButton, photoView);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
