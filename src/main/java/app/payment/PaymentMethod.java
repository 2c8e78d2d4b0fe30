/*
 * Lists the payment options: credit card, JKO Pay or Line Pay.
 */
package app.payment;

public enum PaymentMethod {
    CREDIT_CARD,
    JKO_PAY,
    LINE_PAY
}
