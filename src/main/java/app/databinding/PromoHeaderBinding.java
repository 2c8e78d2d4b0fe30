/*
 * Holds the views of a layout with a ConstraintLayout root, namely a rounded-corner action button,
 * description, highlight and title texts, an icon and a toolbar, and can build itself from an
 * already inflated root through bind. bind looks up each child by resource id in a fixed order
 * inside a labeled block; the first lookup that returns null breaks out, and the id assigned last
 * is turned into a resource name for the exception message. Only when all six children are found
 * is the root cast and the binding constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class PromoHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusCornerTextView actionButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView highlightText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public PromoHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusCornerTextView actionButton, @NonNull TextView descriptionText,
            @NonNull TextView highlightText, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.highlightText = highlightText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView must be the ConstraintLayout at the top of this layout: the cast runs after all
     * lookups and throws ClassCastException for any other root type.
     */
    @NonNull
    public static PromoHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that after a break it still holds the id that failed;
        // e.g. if descriptionText is absent, id equals R.id.descriptionText and the message names
        // that resource.
        missingId: {
            id = R.id.actionButton;
            // findChildViewById searches the root's descendants and returns null when none carries
            // the id, which is the only failure checked before construction.
            RadiusCornerTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.highlightText;
            TextView highlightText = ViewBindings.findChildViewById(rootView, id);
            if (highlightText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new PromoHeaderBinding((ConstraintLayout) rootView, actionButton,
                    descriptionText, highlightText, iconImage, titleText, toolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message states which view was absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
