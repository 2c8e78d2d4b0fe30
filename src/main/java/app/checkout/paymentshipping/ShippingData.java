/*
 * Holds the shipping title, a banner text that the shipping sheet shows when non-empty, and the
 * ShippingItem rows listed in that sheet, as one immutable value.
 */
package app.checkout.paymentshipping;

import java.util.ArrayList;

import bundle.BundleFactory;
import errors.ErrorHandler;

public final class ShippingData {
    public final String title;
    public final String text;
    public final ArrayList sheetItems;

    public ShippingData(String title, String text, ArrayList sheetItems) {
        this.title = title;
        this.text = text;
        this.sheetItems = sheetItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ShippingData)) {
            return false;
        }

        ShippingData shippingData = (ShippingData) o;

        // equals is called on this instance's fields directly, so all three must be non-null here;
        // a null field on the other side just fails the match.
        if (!title.equals(shippingData.title)) {
            return false;
        }

        if (!text.equals(shippingData.text)) {
            return false;
        }

        if (!sheetItems.equals(shippingData.sheetItems)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // title * 31 is folded with text by BundleFactory.combineText, and the list's hash is
        // added last, so that part depends on the order of its elements.
        int result = title.hashCode();
        int value = result * 31;
        int initialValue = BundleFactory.combineText(value, 31, text);

        return sheetItems.hashCode() + initialValue;
    }

    @Override
    public final String toString() {
        // ErrorHandler.concat takes the label and the first fields; sheetItems and the closing
        // parenthesis are appended afterwards.
        StringBuilder builder = ErrorHandler.concat("ShippingData(title=", title, ", text=", text, ", sheetItems=");

        builder.append(sheetItems);
        builder.append(")");

        return builder.toString();
    }
}
