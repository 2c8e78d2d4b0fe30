/*
 * Bundles typed, final references to the views of one layout whose root is a ConstraintLayout: a
 * rounded-corner button, a title, an error view, a state view and four nested card bindings. The
 * constructor only stores what it is given and getRoot returns the root, so callers attach the
 * layout through getRoot and reach single views through the fields. No lookup happens here, so
 * whoever builds it must have found every view first; the non-null annotations mark that none may
 * be absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.ProductCardBinding;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class ActionSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadiusCornerTextView actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Each of the four card fields holds a whole nested binding rather than one view, so a card's
     * child views are reached through that binding's own fields.
     */
    @NonNull
    public final ProductCardBinding priceView;

    @NonNull
    public final ProductCardBinding discountView;

    @NonNull
    public final ProductCardBinding shippingView;

    @NonNull
    public final ProductCardBinding installmentView;

    public ActionSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusCornerTextView actionButton, @NonNull TextView titleText,
            @NonNull LoadingErrorView errorView, @NonNull NorsaTixStateView stateView,
            @NonNull ProductCardBinding priceView, @NonNull ProductCardBinding discountView,
            @NonNull ProductCardBinding shippingView,
            @NonNull ProductCardBinding installmentView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.errorView = errorView;
        this.stateView = stateView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.shippingView = shippingView;
        this.installmentView = installmentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
