/*
 * Wraps the views of the animated branding layout in typed final fields so callers reach them
 * directly. bind looks up each required child by id in a fixed order, img_oobe_g1 then target,
 * casts the root to ConstraintLayout, and passes all three to the constructor.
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
 * Holds the views of animated_branding_fragment. Every field is set once in the constructor.
 */
public final class AnimatedBrandingFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgOobeG1;

    @NonNull
    public final View target;

    public AnimatedBrandingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgOobeG1, @NonNull View target) {
        this.rootView = rootView;
        this.imgOobeG1 = imgOobeG1;
        this.target = target;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedBrandingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return, so id still holds the id whose
        // lookup failed; for example, if img_oobe_g1 is found but target is not, id ends as
        // R.id.target.
        missingId: {
            id = R.id.img_oobe_g1;
            ImageView imgOobeG1 = ViewBindings.findChildViewById(rootView, id);
            if (imgOobeG1 == null) {
                break missingId;
            }

            id = R.id.target;
            View target = ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            return new AnimatedBrandingFragmentBinding((ConstraintLayout) rootView, imgOobeG1, target);
        }
        // Reached only through a break, so the name here is always that of the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
