/*
 * Wraps a list of categories as a value. Equality, hash code and text all come from the wrapped
 * ArrayList, so two instances are equal exactly when their lists hold equal elements in the same
 * order.
 */
package app.checkout.paymentshipping;

import java.util.ArrayList;

public final class CategoryListData {
    public final ArrayList categories;

    public CategoryListData(ArrayList arrayList) {
        this.categories = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryListData) {
                if (this.categories.equals(((CategoryListData) obj).categories)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.categories.hashCode();
    }

    public final String toString() {
        return "Data(categoriesList=" + this.categories + ")";
    }
}
