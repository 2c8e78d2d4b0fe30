/*
 * Supplies values and actions for the payment loading screen from one activity reference, with
 * kind choosing the branch on each invoke. Kinds 1 to 4 read string extras from the activity's
 * intent, kind 0 delegates to the activity's payment-type helper, kind 5 shows the submitted
 * dialog, and any other kind opens the unpaid order list. Extras are read at invoke time, so the
 * intent must already hold them by then.
 */
package app.payment;

import android.app.Activity;

import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import tw.com.norsatix.norsatix.ec.OrderListActivity;
import app.kotlin.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.payment.PaymentLoadingActivity;

public final class PaymentLoadingExtraReader implements wd.a_2 {
    // Selects which value this instance produces.
    public final int kind;
    public final PaymentLoadingActivity activity;

    public PaymentLoadingExtraReader(PaymentLoadingActivity paymentLoadingActivity, int i) {
        this.kind = i;
        this.activity = paymentLoadingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentLoadingActivity paymentLoadingActivity = this.activity;
        switch (this.kind) {
            case 0:
                return PaymentLoadingActivity.paymentTypeOf(paymentLoadingActivity);
            case 1:
                KProperty[] kPropertyArr = PaymentLoadingActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentLoadingActivity);
                // Only the payment URL passes through NullChecks.checkNotNull; the id, payment
                // type and tracking id extras below may come back null.
                String stringExtra = paymentLoadingActivity.getIntent().getStringExtra("key_payment_url");
                NullChecks.checkNotNull(stringExtra);
                return stringExtra;
            case 2:
                KProperty[] kPropertyArr2 = PaymentLoadingActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentLoadingActivity);
                return paymentLoadingActivity.getIntent().getStringExtra("key_payment_id");
            case 3:
                KProperty[] kPropertyArr3 = PaymentLoadingActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentLoadingActivity);
                return paymentLoadingActivity.getIntent().getStringExtra("key_tracking_payment_type");
            case 4:
                KProperty[] kPropertyArr4 = PaymentLoadingActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentLoadingActivity);
                return paymentLoadingActivity.getIntent().getStringExtra("key_tracking_id");
            case 5:
                KProperty[] kPropertyArr5 = PaymentLoadingActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentLoadingActivity);
                // Every call shows the dialog again and returns TRUE.
                paymentLoadingActivity.showSubmittedDialog();
                return Boolean.TRUE;
            default:
                // Covers kind 6 and every value outside 0 to 5.
                KProperty[] kPropertyArr6 = PaymentLoadingActivity.bindingProperties;
                LinkRouter linkRouter = WebViewAndDateUtils.jsBridge;
                Activity activity = this.activity;
                LinkRouter.openOrderList(activity, OrderListActivity.OrderType.UNPAID);
                // Finishing after starting the order list removes the loading screen from the back
                // stack, so back does not return to it.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
