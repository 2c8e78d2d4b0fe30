/*
 * Plain holder for one payment's id, currency and amount, given as input when a payment record is
 * stored.
 */
package payment;

public final class PaymentRecordInput {
  public final String currency;
  public final String paymentId;
  public final double value;

  public PaymentRecordInput(final String paymentId, final String currency, final double value) {
    this.paymentId = paymentId;
    this.currency = currency;
    this.value = value;
  }
}
