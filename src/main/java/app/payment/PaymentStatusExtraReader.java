/*
 * Supplies values for the payment status screen, chosen by kind on each invoke: the payment id
 * extra, the payment type and status from the activity's static getters, and the highlight text
 * extra.
 */
package app.payment;

import app.kotlin.NullChecks;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.payment.PaymentStatusActivity;

public final class PaymentStatusExtraReader implements Function0 {
    // Selects which value this instance produces.
    public final int kind;
    public final PaymentStatusActivity activity;

    public PaymentStatusExtraReader(PaymentStatusActivity paymentStatusActivity, int i) {
        this.kind = i;
        this.activity = paymentStatusActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentStatusActivity paymentStatusActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = PaymentStatusActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentStatusActivity);
                // The payment id is the only extra here routed through NullChecks.checkNotNull.
                String stringExtra = paymentStatusActivity.getIntent().getStringExtra("key_payment_id");
                NullChecks.checkNotNull(stringExtra);
                return stringExtra;
            case 1:
                return PaymentStatusActivity.getPaymentType(paymentStatusActivity);
            case 2:
                return PaymentStatusActivity.getStatus(paymentStatusActivity);
            // Any kind other than 0, 1 or 2 returns the highlight text, which is null when the
            // intent lacks that extra.
            default:
                KProperty[] kPropertyArr2 = PaymentStatusActivity.bindingProperties;
                NullChecks.checkParameter("this$0", paymentStatusActivity);
                return paymentStatusActivity.getIntent().getStringExtra("key_highlight_text");
        }
    }
}
