/*
 * Binds a ConstraintLayout root and one TextView field, typeText. bind wraps an already inflated
 * view, requires only the typeText child, and tags the result variant 2. inflate builds
 * group_buy_closed_dialog itself, requires four children and tags variant 0. getRoot ignores the
 * variant and returns the ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

public final class GroupbuyClosedDialogBinding implements ViewBinding {
    // Which layout this binding was created for.
    public final int variant;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView typeText;

    public GroupbuyClosedDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView typeText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupbuyClosedDialogBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block; a missing typeText throws at once with its
        // resource name.
        TextView typeText = ViewBindings.findChildViewById(rootView, R.id.typeText);
        if (typeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.typeText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new GroupbuyClosedDialogBinding((ConstraintLayout) rootView, typeText, 2);
    }

    @NonNull
    public static GroupbuyClosedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.group_buy_closed_dialog, null, false);
        int id;
        missingId: {
            // Checks run in the order actionButton, bannerImage, descriptionText, titleText. For
            // example, with bannerImage absent the message names bannerImage, even if titleText is
            // also gone.
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, R.id.bannerImage);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            // In this layout the typeText field holds the actionButton view; bannerImage,
            // descriptionText and titleText are verified but not kept.
            return new GroupbuyClosedDialogBinding((ConstraintLayout) rootView, actionButton, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
