/*
 * Four wallet transaction kinds, each carrying a lowercase string code in its public code field.
 */
package app.account2;

public enum WalletTransactionType {
    COUPON("coupon"),
    CASH("cash"),
    PAYMENT_UNPAID("payment_unpaid"),
    REPLENISHMENT("replenishment");

    public final String code;

    WalletTransactionType(String code) {
        this.code = code;
    }
}
