/*
 * Immutable description of one filter entry, holding a title, a category id and whether the entry
 * is selected, with equals, hashCode and toString over all three fields. equals returns true for
 * the same instance. Otherwise it requires another ShoppingMallFilterState whose title and
 * categoryId pass j_2.a and whose isSelected flag is the same.
 */
package app.mall.filter2;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;

import app.kotlin.j_2;

public final class ShoppingMallFilterState {
    public final boolean isSelected;
    public final String categoryId;
    public final String title;

    public ShoppingMallFilterState(String title, String categoryId, boolean isSelected) {
        j_2.f("title", title);
        this.title = title;
        this.categoryId = categoryId;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingMallFilterState)) {
            return false;
        }
        ShoppingMallFilterState that = (ShoppingMallFilterState) other;
        if (!j_2.a(this.title, that.title)) {
            return false;
        }
        if (!j_2.a(this.categoryId, that.categoryId)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public final int hashCode() {
        // title.hashCode() is called directly, so a null title would throw here. categoryId is
        // folded in by BundleFactory.hashCombine, and the flag's hash is added last.
        int result = this.title.hashCode();
        int result2 = BundleFactory.hashCombine(result * 31, 31, this.categoryId);
        return Boolean.hashCode(this.isSelected) + result2;
    }

    public final String toString() {
        return BundleFactory.appendBoolean(ErrorHandler.concat("ShoppingMallFilterState(title=", this.title, ", categoryId=", this.categoryId, ", isSelected="), this.isSelected, ")");
    }
}
