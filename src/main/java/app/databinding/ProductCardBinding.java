/*
 * Binds a product card rooted in a ConstraintLayout, keeping typed references to its button,
 * image, name, label, description, price and a Group. bind takes an already inflated view and
 * looks up thirteen children by id in a fixed order. It throws a NullPointerException naming the
 * first one absent. Only seven of them become fields; the rest must merely exist. The root is cast
 * when the binding is built, and getRoot returns it unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.TicketLayout;

public final class ProductCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind assigns the lookup to an OvalTextView, so a view of another class at R.id.button makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final OvalTextView button;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references, so callers can toggle the group instead of each member.
     */
    @NonNull
    public final Group nearlyExpiredGroup;

    @NonNull
    public final TextView priceText;

    /**
     * All eight references are stored as given, in the same order as the fields.
     */
    public ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull OvalTextView button,
            @NonNull TextView descriptionText, @NonNull ImageView image,
            @NonNull TextView labelText, @NonNull TextView nameText,
            @NonNull Group nearlyExpiredGroup, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.button = button;
        this.descriptionText = descriptionText;
        this.image = image;
        this.labelText = labelText;
        this.nameText = nameText;
        this.nearlyExpiredGroup = nearlyExpiredGroup;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCardBinding bind(@NonNull View rootView) {
        // id tracks the view about to be looked up so the break target can report it. For example,
        // if labelText and priceText are both missing, bind stops at labelText, and only that name
        // appears in the message.
        int id;
        missingId: {
            id = R.id.button;
            OvalTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button == null) {
                break missingId;
            }

            // cardBottom and cardTop must exist but are dropped after the check; the same holds
            // for nearlyExpiredImage, nearlyExpiredText, ticketView and titleContainer.
            id = R.id.cardBottom;
            LinearLayout cardBottom = ViewBindings.findChildViewById(rootView, R.id.cardBottom);
            if (cardBottom == null) {
                break missingId;
            }

            id = R.id.cardTop;
            ConstraintLayout cardTop = ViewBindings.findChildViewById(rootView, R.id.cardTop);
            if (cardTop == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nearlyExpiredGroup;
            Group nearlyExpiredGroup = ViewBindings.findChildViewById(rootView, R.id.nearlyExpiredGroup);
            if (nearlyExpiredGroup == null) {
                break missingId;
            }

            id = R.id.nearlyExpiredImage;
            ImageView nearlyExpiredImage = ViewBindings.findChildViewById(rootView, R.id.nearlyExpiredImage);
            if (nearlyExpiredImage == null) {
                break missingId;
            }

            id = R.id.nearlyExpiredText;
            TextView nearlyExpiredText = ViewBindings.findChildViewById(rootView, R.id.nearlyExpiredText);
            if (nearlyExpiredText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.ticketView;
            TicketLayout ticketView = ViewBindings.findChildViewById(rootView, R.id.ticketView);
            if (ticketView == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
            if (titleContainer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root must be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new ProductCardBinding((ConstraintLayout) rootView, button, descriptionText,
                    image, labelText, nameText, nearlyExpiredGroup, priceText);
        }
        // The id is resolved to its resource name so the message is readable; this needs the id to
        // exist in the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
