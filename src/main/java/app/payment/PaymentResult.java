/*
 * Marks a payment outcome as either success or failure.
 */
package app.payment;

public enum PaymentResult {
    SUCCESS,
    FAILURE
}
