/*
 * Gives typed access to the views of a screen with four product-card info rows (discount,
 * installment, price, shipping), an error view and a state view, so callers use fields instead of
 * ID lookups. bind builds the holder from an existing root: it finds each required child under
 * that root and wraps each card row in its own ProductCardBinding. It then either calls the
 * constructor or throws, naming the first ID it could not find. There is no inflate method here,
 * so the caller must inflate the layout before calling bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.ProductCardBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of account_deletion_check_fragment. Every field is set once in the constructor.
 */
public final class AccountDeletionCheckFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding made by ProductCardBinding.bindInfoRow from the child found under
     * R.id.discountView; the three other card-row fields are built the same way.
     */
    @NonNull
    public final ProductCardBinding discountView;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final ProductCardBinding installmentView;

    @NonNull
    public final ProductCardBinding priceView;

    @NonNull
    public final ProductCardBinding shippingView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Stores each argument as given, with no checks; values come out non-null only when built
     * through bind, so direct callers must supply them.
     */
    public AccountDeletionCheckFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProductCardBinding discountView, @NonNull LoadingErrorView errorView,
            @NonNull ProductCardBinding installmentView, @NonNull ProductCardBinding priceView,
            @NonNull ProductCardBinding shippingView, @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.discountView = discountView;
        this.errorView = errorView;
        this.installmentView = installmentView;
        this.priceView = priceView;
        this.shippingView = shippingView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountDeletionCheckFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message then names.
        int id;
        // Each lookup either continues or breaks out of this block, and the return is reached only
        // when all six succeed, so any code after the block runs only for a missing view.
        missingId: {
            id = R.id.discountView;
            View discountViewView = ViewBindings.findChildViewById(rootView, id);
            if (discountViewView == null) {
                break missingId;
            }

            // Only the row's own view is found here; bindInfoRow takes care of that row's inner
            // views.
            ProductCardBinding discountView = ProductCardBinding.bindInfoRow(discountViewView);

            id = R.id.errorView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.installmentView;
            View installmentViewView = ViewBindings.findChildViewById(rootView, id);
            if (installmentViewView == null) {
                break missingId;
            }

            ProductCardBinding installmentView = ProductCardBinding.bindInfoRow(installmentViewView);

            id = R.id.priceView;
            View priceViewView = ViewBindings.findChildViewById(rootView, id);
            if (priceViewView == null) {
                break missingId;
            }

            ProductCardBinding priceView = ProductCardBinding.bindInfoRow(priceViewView);

            id = R.id.shippingView;
            View shippingViewView = ViewBindings.findChildViewById(rootView, id);
            if (shippingViewView == null) {
                break missingId;
            }

            ProductCardBinding shippingView = ProductCardBinding.bindInfoRow(shippingViewView);

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // The cast assumes the passed root is a ConstraintLayout; any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new AccountDeletionCheckFragmentBinding((ConstraintLayout) rootView, discountView, errorView, installmentView, priceView, shippingView, stateView);
        }
        // Example: if the installment row is absent, id still equals R.id.installmentView and the
        // thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
