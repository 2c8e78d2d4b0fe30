/*
 * Holds a promotion's title, description, call-to-action text and link. equals and hashCode handle
 * the fields in that order, and toString prints them the same way.
 */
package app.checkout.paymentshipping;

import app.link.Destination;
import app.util.BundleFactory;
import app.util.ErrorHandler;

public final class Promotion {
    public final String callToAction;
    public final String description;
    public final Destination link;
    public final String title;

    public Promotion(String str, String str2, String str3, Destination destination) {
        this.title = str;
        this.description = str2;
        this.callToAction = str3;
        this.link = destination;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promotion)) {
            return false;
        }
        Promotion promotion = (Promotion) obj;
        if (!xd.j_2.a(this.title, promotion.title)) {
            return false;
        }
        if (!xd.j_2.a(this.description, promotion.description)) {
            return false;
        }
        if (!xd.j_2.a(this.callToAction, promotion.callToAction)) {
            return false;
        }
        if (xd.j_2.a(this.link, promotion.link)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seeds with title.hashCode() * 31, folds in description and then callToAction through
        // BundleFactory.combineHash with factor 31, and adds link.hashCode(). title and link are
        // dereferenced directly, so a null in either throws NullPointerException.
        return this.link.hashCode() + BundleFactory.combineHash(BundleFactory.combineHash(this.title.hashCode() * 31, 31, this.description), 31, this.callToAction);
    }

    public final String toString() {
        // The first five text pieces go to ErrorHandler.startString. The remaining fields are
        // appended to the builder it returns, ending with a closing parenthesis.
        StringBuilder startString = ErrorHandler.startString("Promotion(title=", this.title, ", description=", this.description, ", callToAction=");
        startString.append(this.callToAction);
        startString.append(", link=");
        startString.append(this.link);
        startString.append(")");
        return startString.toString();
    }
}
