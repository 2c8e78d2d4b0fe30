/*
 * Pairs a PaymentData with a ShippingData as one immutable value. equals compares payment and then
 * shipping, and hashCode mixes them in the same order.
 */
package app.checkout.paymentshipping;

public final class PaymentAndShippingData {
    public final PaymentData payment;
    public final ShippingData shipping;

    public PaymentAndShippingData(PaymentData payment, ShippingData shipping) {
        this.payment = payment;
        this.shipping = shipping;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PaymentAndShippingData)) {
            return false;
        }

        PaymentAndShippingData data = (PaymentAndShippingData) o;
        if (!xd.j_2.a(payment, data.payment)) {
            return false;
        }

        if (!xd.j_2.a(shipping, data.shipping)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null because hashCode is called on each. The result is payment *
        // 31 + shipping; for example, hashes 2 and 5 give 67.
        int result = payment.hashCode();
        int value = result * 31;

        return shipping.hashCode() + value;
    }

    @Override
    public final String toString() {
        return "PaymentAndShippingData(payment=" + payment + ", shipping=" + shipping + ")";
    }
}
