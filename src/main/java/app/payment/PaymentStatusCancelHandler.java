/*
 * Single-argument callback for the payment status screen whose kind picks the behaviour. Kind 0
 * takes a menu item id and returns whether the home item's review request returned true; any other
 * kind takes a TrackingPayment and logs a Line Pay cancellation event, returning Unit.
 */
package app.payment;

import java.util.Map;

import analytics2.Analytics;
import kotlin.collections.MapsKt;
import app.kotlin.NullChecks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment;
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity;

public final class PaymentStatusCancelHandler implements wd.l {
    // Selects which action this instance performs.
    public final int kind;
    public final PaymentStatusActivity activity;

    public PaymentStatusCancelHandler(PaymentStatusActivity paymentStatusActivity, int i) {
        this.kind = i;
        this.activity = paymentStatusActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean compareWithoutFormat;
                // The argument must be an Integer item id, or the cast throws ClassCastException.
                int itemId = ((Integer) obj).intValue();
                KProperty[] kPropertyArr = PaymentStatusActivity.bindingProperties;
                NullChecks.checkParameter("this$0", this.activity);
                if (itemId == R.id.menu_home) {
                    compareWithoutFormat = this.activity.requestReview();
                } else {
                    // Every item other than menu_home yields false without calling requestReview.
                    compareWithoutFormat = false;
                }
                return Boolean.valueOf(compareWithoutFormat);
            default:
                TrackingPayment it = (TrackingPayment) obj;
                PaymentStatusActivity paymentStatusActivity = this.activity;
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair("trackingId", it.trackingId);
                pairArr[1] = new Pair("paymentType", it.paymentType);
                // paymentId comes from the activity rather than the TrackingPayment, so both
                // sources feed one event.
                pairArr[2] = new Pair("paymentId", (String) paymentStatusActivity.paymentId.getValue());
                Map params = MapsKt.mapOf(pairArr);
                Analytics.instance.trackEventWithParams("Cancel Line Pay", params);
                return Unit.INSTANCE;
        }
    }
}
