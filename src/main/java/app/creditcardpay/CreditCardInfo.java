/*
 * Immutable value holding card number, expiry month, expiry year and CVC as strings, with
 * field-by-field equality, a hash built from all four fields and a toString that lists every
 * field.
 */
package app.creditcardpay;

import helpers.BundleFactory;
import app.errors.ErrorHandler;
import app.hashing.HashUtils;

import app.kotlin.j_2;

public final class CreditCardInfo {
    public final String cardNumber;
    public final String expiryMonth;
    public final String expiryYear;
    public final String cvc;

    /**
     * Arguments are stored in order as number, month, year, CVC, with no format or null checks.
     */
    public CreditCardInfo(String str, String str2, String str3, String str4) {
        this.cardNumber = str;
        this.expiryMonth = str2;
        this.expiryYear = str3;
        this.cvc = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardInfo)) {
            return false;
        }
        CreditCardInfo creditCardInfo = (CreditCardInfo) obj;
        if (!j_2.a(this.cardNumber, creditCardInfo.cardNumber)) {
            return false;
        }
        if (!j_2.a(this.expiryMonth, creditCardInfo.expiryMonth)) {
            return false;
        }
        if (!j_2.a(this.expiryYear, creditCardInfo.expiryYear)) {
            return false;
        }
        if (!j_2.a(this.cvc, creditCardInfo.cvc)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // cardNumber's hash times 31 is folded with expiryMonth and then expiryYear through
        // BundleFactory.combineHash, and cvc's hash is added last; cardNumber and cvc are
        // dereferenced directly, so a null in either makes this throw NullPointerException.
        int iCombineHash = BundleFactory.combineHash(BundleFactory.combineHash(this.cardNumber.hashCode() * 31, 31, this.expiryMonth), 31, this.expiryYear);
        return this.cvc.hashCode() + iCombineHash;
    }

    public final String toString() {
        StringBuilder sbBuildPrefix = ErrorHandler.buildPrefix("CreditCardInfo(cardNumber=", this.cardNumber, ", expiryMonth=", this.expiryMonth, ", expiryYear=");
        return HashUtils.concat(sbBuildPrefix, this.expiryYear, ", cvc=", this.cvc, ")");
    }
}
