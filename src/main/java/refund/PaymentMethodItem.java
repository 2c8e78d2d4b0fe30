/*
 * List item for the payment method section, always typed PAYMENT_METHOD, holding the method string
 * as given.
 */
package refund;

public final class PaymentMethodItem extends RefundListItem {

    public final String paymentMethod;

    public PaymentMethodItem(String str) {
        super(RefundSectionType.PAYMENT_METHOD);
        this.paymentMethod = str;
    }
}
