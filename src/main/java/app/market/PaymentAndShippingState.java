/*
 * Product-info entry tagged with the PAYMENT_AND_SHIPPING section that keeps a reference to the
 * payment and shipping data object given to its constructor.
 */
package app.market;

import app.checkout.paymentshipping.PaymentAndShippingData;

public final class PaymentAndShippingState extends ProdInfoItem {
    public final PaymentAndShippingData paymentAndShipping;

    public PaymentAndShippingState(PaymentAndShippingData paymentAndShippingData) {
        super(ProdSection.PAYMENT_AND_SHIPPING);
        this.paymentAndShipping = paymentAndShippingData;
    }
}
