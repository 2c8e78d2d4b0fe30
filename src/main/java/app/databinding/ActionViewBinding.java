/*
 * Holds the child views of a product action bar whose root is an EcActionView: the action button
 * and its card, a countdown, a divider, a go-to-top control, a service-call button, and a wish
 * button with its image and text. The constructor takes ten views but fills twelve fields, because
 * two fields are second names for views already passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.ProductActionButton;
import tw.com.norsatix.norsatix.view.EcActionView;

/**
 * Holds the views of ec_action_view. Every field is set once in the constructor.
 */
public final class ActionViewBinding implements ViewBinding {
    @NonNull
    public final EcActionView rootView;

    @NonNull
    public final ProductActionButton actionButton;

    @NonNull
    public final CardView actionLayout;

    /**
     * Same object as countdownView, so code may use either name.
     */
    @NonNull
    public final EcCountdownView countDownView;

    @NonNull
    public final View divider;

    /**
     * Same object as goToTopView.
     */
    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final ConstraintLayout serviceCallButton;

    @NonNull
    public final ConstraintLayout wishButton;

    @NonNull
    public final ImageView wishImage;

    @NonNull
    public final TextView wishText;

    /**
     * Alias of countDownView, set from the same argument rather than being a separate view.
     */
    @NonNull
    public final EcCountdownView countdownView;

    /**
     * Alias of fab, set from the same argument.
     */
    @NonNull
    public final GoToTopView goToTopView;

    public ActionViewBinding(@NonNull EcActionView rootView,
            @NonNull ProductActionButton actionButton, @NonNull CardView actionLayout,
            @NonNull EcCountdownView countDownView, @NonNull View divider,
            @NonNull GoToTopView fab, @NonNull ConstraintLayout serviceCallButton,
            @NonNull ConstraintLayout wishButton, @NonNull ImageView wishImage,
            @NonNull TextView wishText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.countDownView = countDownView;
        this.divider = divider;
        this.fab = fab;
        this.serviceCallButton = serviceCallButton;
        this.wishButton = wishButton;
        this.wishImage = wishImage;
        this.wishText = wishText;
        // Final fields must be assigned in the constructor, so the two alias fields reuse the
        // countdown and go-to-top arguments and always stay in step with them.
        this.countdownView = countDownView;
        this.goToTopView = fab;
    }

    @Override
    @NonNull
    public EcActionView getRoot() {
        return rootView;
    }
}
