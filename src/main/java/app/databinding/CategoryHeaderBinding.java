/*
 * Binds the children of a category header layout: a name, a count, and a horizontally scrolling
 * tag strip. bind looks up five IDs in order, keeps four, and throws with the resource name of the
 * first one that is absent. It also stores an int, variant, which bind always sets to 5.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of category_header. Every field is set once in the constructor.
 */
public final class CategoryHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView countText;

    /**
     * The LinearLayout inside tagLayout's scroll area, filled from ID tagContainer.
     */
    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final HorizontalScrollView tagLayout;

    /**
     * Not a view. Every instance made by bind holds 5, while direct constructor calls may pass any
     * int.
     */
    public final int variant;

    /**
     * Stores each argument as given; only bind guarantees the views are non-null.
     */
    public CategoryHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView categoryName, @NonNull TextView countText,
            @NonNull LinearLayout tagContainer, @NonNull HorizontalScrollView tagLayout,
            int variant) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.countText = countText;
        this.tagContainer = tagContainer;
        this.tagLayout = tagLayout;
        this.variant = variant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryHeaderBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so the error path can report the one that
        // failed.
        int id;
        // Any null lookup breaks out of this block to the throw below. Example: if tagContainer is
        // missing, categoryName, countText and divider are found, id becomes R.id.tagContainer,
        // and the exception names it.
        missingId: {
            id = R.id.categoryName;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // divider is required by the layout but not kept.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tagContainer;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            HorizontalScrollView tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            // The trailing literal 5 fills variant. The cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new CategoryHeaderBinding((ConstraintLayout) rootView, categoryName, countText, tagContainer, tagLayout, 5);
        }
        // Maps the failing numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
