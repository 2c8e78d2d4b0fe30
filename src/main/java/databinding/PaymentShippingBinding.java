/*
 * Holds the child views of a ProdPaymentAndShippingView in two parts. The payment part has a
 * button plus title, method and description texts. The shipping part has a button, a container,
 * and title and description texts. The custom view itself is the root that getRoot returns.
 * Nothing is looked up here, so whoever builds the binding must supply every view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.market.view.ProdPaymentAndShippingView;

/**
 * Holds the views of prod_payment_and_shipping_view. Every field is set once in the constructor.
 */
public final class PaymentShippingBinding implements ViewBinding {
    @NonNull
    public final ProdPaymentAndShippingView rootView;

    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility work
     * without a cast. shippingButton is typed the same way.
     */
    @NonNull
    public final View paymentButton;

    @NonNull
    public final TextView paymentDescriptionText;

    @NonNull
    public final TextView paymentMethodText;

    @NonNull
    public final TextView paymentTitleText;

    @NonNull
    public final View shippingButton;

    @NonNull
    public final LinearLayout shippingContainer;

    @NonNull
    public final TextView shippingDescriptionText;

    @NonNull
    public final TextView shippingTitleText;

    /**
     * Each field takes the argument of the same name. Swapping two TextView arguments still
     * compiles, but it puts text in the wrong place on screen.
     */
    public PaymentShippingBinding(@NonNull ProdPaymentAndShippingView rootView,
            @NonNull View paymentButton, @NonNull TextView paymentDescriptionText,
            @NonNull TextView paymentMethodText, @NonNull TextView paymentTitleText,
            @NonNull View shippingButton, @NonNull LinearLayout shippingContainer,
            @NonNull TextView shippingDescriptionText, @NonNull TextView shippingTitleText) {
        this.rootView = rootView;
        this.paymentButton = paymentButton;
        this.paymentDescriptionText = paymentDescriptionText;
        this.paymentMethodText = paymentMethodText;
        this.paymentTitleText = paymentTitleText;
        this.shippingButton = shippingButton;
        this.shippingContainer = shippingContainer;
        this.shippingDescriptionText = shippingDescriptionText;
        this.shippingTitleText = shippingTitleText;
    }

    @Override
    @NonNull
    public ProdPaymentAndShippingView getRoot() {
        return rootView;
    }
}
