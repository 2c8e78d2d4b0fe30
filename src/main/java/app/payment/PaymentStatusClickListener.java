/*
 * Click handler for the payment status screen; kind 0 tries a review request and otherwise
 * navigates to preparing orders, while any other kind always navigates to unpaid orders. Each
 * navigation finishes the activity after starting the list.
 */
package app.payment;

import android.view.View;

import app.actions.LinkRouter;
import app.actions.WebViewAndDateUtils;
import tw.com.norsatix.norsatix.ec.OrderListActivity;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.payment.PaymentStatusActivity;

public final class PaymentStatusClickListener implements View.OnClickListener {
    // Selects which action this instance performs.
    public final int kind;
    public final PaymentStatusActivity activity;

    public PaymentStatusClickListener(PaymentStatusActivity paymentStatusActivity, int i) {
        this.kind = i;
        this.activity = paymentStatusActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PaymentStatusActivity paymentStatusActivity = this.activity;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = PaymentStatusActivity.bindingProperties;
                // When requestReview returns true the click does nothing more and the screen stays
                // open.
                if (!paymentStatusActivity.requestReview()) {
                    LinkRouter linkRouter = WebViewAndDateUtils.jsBridge;
                    LinkRouter.openOrderList(paymentStatusActivity, OrderListActivity.OrderType.PREPARING);
                    paymentStatusActivity.finish();
                    return;
                }
                return;
            // Every kind other than 0 lands here, with no review check.
            default:
                KProperty[] kPropertyArr2 = PaymentStatusActivity.bindingProperties;
                LinkRouter linkRouter2 = WebViewAndDateUtils.jsBridge;
                LinkRouter.openOrderList(paymentStatusActivity, OrderListActivity.OrderType.UNPAID);
                // Finishing removes the status screen so back does not reopen it.
                paymentStatusActivity.finish();
                return;
        }
    }
}
