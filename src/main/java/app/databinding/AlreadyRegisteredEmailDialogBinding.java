/*
 * Holds typed references to a root and four child views for several dialog or card layouts, so
 * callers reach them without repeated lookups. inflate builds the layout from a resource, checks
 * each required child id in a fixed order, and either returns a binding tagged variant 1 or throws
 * naming the first absent id. The other constructors set the variant themselves. getRoot uses that
 * tag to choose the root's cast, so the tag and the actual root class must agree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market.view.ProdBrandView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.LoginButton;

public final class AlreadyRegisteredEmailDialogBinding implements ViewBinding {
    // Which layout this binding was created for; selects the root type in getRoot().
    public final int variant;

    /**
     * Typed as ViewGroup because the constructors hand in a CardView, ProdBrandView or
     * ConstraintLayout depending on the variant.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView confirmButton;

    /**
     * Declared as View, although inflate and the general constructor pass a TextView; in variant 4
     * it holds an ImageView.
     */
    @NonNull
    public final View emailText;

    /**
     * Holds a TextView from inflate, a LoginButton in variant 0, a RadiusCornerTextView in 2, a
     * FlexboxLayout in 3 and a RecyclerView in 4, so callers must cast according to variant.
     */
    @NonNull
    public final View messageText;

    /**
     * Holds a TextView from inflate, a LoginButton in variant 0, a RadiusCornerTextView in 2, a
     * ShapeableImageView in 3 and a ViewPager2 in 4.
     */
    @NonNull
    public final View titleText;

    /**
     * Accepts any variant number without checking it against rootView's class; a mismatch surfaces
     * later as ClassCastException in getRoot, e.g. a CardView root tagged 4 fails the
     * ConstraintLayout cast.
     */
    public AlreadyRegisteredEmailDialogBinding(@NonNull ViewGroup rootView,
            @NonNull TextView confirmButton, @NonNull TextView emailText,
            @NonNull View messageText, @NonNull View titleText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.emailText = emailText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static AlreadyRegisteredEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.already_register_by_email_dialog, null, false);
        int id;
        // id is set before each lookup so that, on break, it names the first view found missing;
        // checks stop at the first null.
        missingId: {
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.emailText;
            TextView emailText = ViewBindings.findChildViewById(rootView, R.id.emailText);
            if (emailText == null) {
                break missingId;
            }

            // hintText and resendVerifyEmailText must be present or inflate throws, yet the
            // binding keeps no field for them.
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.resendVerifyEmailText;
            TextView resendVerifyEmailText = ViewBindings.findChildViewById(rootView, R.id.resendVerifyEmailText);
            if (resendVerifyEmailText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            // The layout's root must be a CardView or this cast throws ClassCastException; tag 1
            // makes getRoot cast it back to CardView.
            return new AlreadyRegisteredEmailDialogBinding((CardView) rootView, confirmButton,
                    emailText, messageText, titleText, 1);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // The casts only check the class; the same rootView object is returned in every case.
        // Variants 0, 1 and 2 expect a CardView, 3 a ProdBrandView, and 4 or any other number a
        // ConstraintLayout.
        switch (variant) {
            case 0:
                return (CardView) rootView;
            case 1:
                return (CardView) rootView;
            case 2:
                return (CardView) rootView;
            case 3:
                return (ProdBrandView) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * The fixed-variant constructors set the tag themselves, so the root's declared parameter type
     * always matches what getRoot casts to.
     */
    public AlreadyRegisteredEmailDialogBinding(@NonNull ProdBrandView rootView,
            @NonNull FlexboxLayout messageText, @NonNull ShapeableImageView titleText,
            @NonNull TextView confirmButton, @NonNull TextView emailText) {
        variant = 3;
        this.rootView = rootView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.emailText = emailText;
    }

    public AlreadyRegisteredEmailDialogBinding(@NonNull CardView rootView,
            @NonNull TextView confirmButton, @NonNull LoginButton messageText,
            @NonNull LoginButton titleText, @NonNull TextView emailText) {
        variant = 0;
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.emailText = emailText;
    }

    public AlreadyRegisteredEmailDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emailText, @NonNull RecyclerView messageText,
            @NonNull TextView confirmButton, @NonNull ViewPager2 titleText) {
        variant = 4;
        this.rootView = rootView;
        this.emailText = emailText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    public AlreadyRegisteredEmailDialogBinding(@NonNull CardView rootView,
            @NonNull RadiusCornerTextView messageText, @NonNull TextView confirmButton,
            @NonNull RadiusCornerTextView titleText, @NonNull TextView emailText) {
        variant = 2;
        this.rootView = rootView;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.emailText = emailText;
    }
}
