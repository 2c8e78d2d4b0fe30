/*
 * Builds the payment status screen's view binding from a LayoutInflater by inflating its layout,
 * requiring the child with id layout, and binding that child as the promo header.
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
import tw.com.norsatix.norsatix.databinding.ActivityPaymentStatusBinding;
import app.databinding.PromoHeaderBinding;

public final class PaymentStatusInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the strings describe the binding class's static inflate method for
     * the function-reference base.
     */
    public static final PaymentStatusInflater INFLATER = new PaymentStatusInflater(1, ActivityPaymentStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityPaymentStatusBinding;", 0);

    public PaymentStatusInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        NullChecks.checkParameter("p0", layoutInflater);
        // The null parent and false flag leave the view unattached for the caller to place.
        View inflate = layoutInflater.inflate(R.layout.activity_payment_status, null, false);
        int i = R.id.layout;
        View layout = ViewBindings.findChildViewById(inflate, i);
        if (layout == null) {
            // A missing child fails fast with the resource name in the message instead of binding
            // a null header.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        return new ActivityPaymentStatusBinding((FrameLayout) inflate, PromoHeaderBinding.bind(layout));
    }
}
