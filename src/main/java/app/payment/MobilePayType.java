/*
 * Names the two mobile wallets: JKO Pay and Line Pay.
 */
package app.payment;

public enum MobilePayType {
    JKO_PAY,
    LINE_PAY
}
