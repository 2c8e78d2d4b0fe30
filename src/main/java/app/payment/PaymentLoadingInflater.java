/*
 * Turns a LayoutInflater into the payment loading screen's view binding: inflate the layout, find
 * its required child by id, and wrap the FrameLayout root with the bound promo header.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.kotlin.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.databinding.ActivityPaymentLoadingBinding;
import app.databinding.PromoHeaderBinding;

public final class PaymentLoadingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared function-reference instance; the descriptor strings name the binding class's inflate
     * method.
     */
    public static final PaymentLoadingInflater INFLATER = new PaymentLoadingInflater(1, ActivityPaymentLoadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityPaymentLoadingBinding;", 0);

    public PaymentLoadingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        NullChecks.checkParameter("p0", layoutInflater);
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        View inflate = layoutInflater.inflate(R.layout.activity_payment_loading, null, false);
        int i = R.id.layout;
        View layout = ViewBindings.findChildViewById(inflate, i);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException.
        return new ActivityPaymentLoadingBinding((FrameLayout) inflate, PromoHeaderBinding.bind(layout));
    }
}
