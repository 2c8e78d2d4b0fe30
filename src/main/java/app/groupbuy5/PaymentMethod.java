/*
 * Value holding a payment method's name, image URL and promotion texts, with equality, hashing and
 * text form based on all three fields.
 */
package app.groupbuy5;

import java.util.List;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.kotlin.RuntimeChecks;

public final class PaymentMethod {

    public final String name;
    public final String imageUrl;
    public final List<String> promotionTextList;

    public PaymentMethod(String str, String str2, List<String> list) {
        this.name = str;
        this.imageUrl = str2;
        this.promotionTextList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        if (!RuntimeChecks.areEqual(this.name, paymentMethod.name) || !RuntimeChecks.areEqual(this.imageUrl, paymentMethod.imageUrl) || !RuntimeChecks.areEqual(this.promotionTextList, paymentMethod.promotionTextList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on name and promotionTextList, so both must be non-null;
        // imageUrl is mixed in through hashWith, starting from the name's hash times 31.
        return this.promotionTextList.hashCode() + BundleFactory.hashWith(this.name.hashCode() * 31, 31, this.imageUrl);
    }

    @Override
    public final String toString() {
        // Produces text of the form PaymentMethod(name=..., imageUrl=..., promotionTextList=...).
        return BundleFactory.completeString(ErrorHandler.buildPrefix("PaymentMethod(name=", this.name, ", imageUrl=", this.imageUrl, ", promotionTextList="), this.promotionTextList, ")");
    }
}
