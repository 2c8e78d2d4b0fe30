/*
 * Wraps one WalletTransactionType value as a parameter object with value equality, so two
 * instances holding the same badge type compare equal and hash alike.
 */
package push;

import app.account2.WalletTransactionType;

public final class BadgeTypeParams {
    public final WalletTransactionType badgeType;

    public BadgeTypeParams(WalletTransactionType walletTransactionType) {
        this.badgeType = walletTransactionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeTypeParams)) {
            return false;
        }
        // Compared by reference with !=, so equality holds only when both fields point at the same
        // object.
        if (this.badgeType != ((BadgeTypeParams) obj).badgeType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException when badgeType is null, since the constructor stores its
        // argument without a check.
        return this.badgeType.hashCode();
    }

    public final String toString() {
        return "Params(badgeType=" + this.badgeType + ")";
    }
}
