/*
 * Immutable value for one search-result filter option: a title, a key, an isSingleOption flag and
 * a count. equals, hashCode and toString cover all four fields, and hasCount reports whether the
 * count is positive.
 */
package app.action;

import app.bundle.BundleFactory;
import app.hash.HashUtils;
import app.errors.ErrorHandler;

public final class ShoppingSearchResultFilterState {
    public final int count;
    public final String title;
    public final String key;

    public final boolean isSingleOption;

    public ShoppingSearchResultFilterState(int count, String str, String str2, boolean isSingleOption) {
        // title and key are passed by name to xd.j_2.f before assignment. The boolean and int need
        // no such step.
        xd.j_2.f("title", str);
        xd.j_2.f("key", str2);
        this.title = str;
        this.key = str2;
        this.isSingleOption = isSingleOption;
        this.count = count;
    }

    /**
     * Strictly greater than zero, so a count of 3 gives true while 0 or any negative count gives
     * false.
     */
    public final boolean hasCount() {
        return this.count > 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShoppingSearchResultFilterState)) {
                return false;
            }
            ShoppingSearchResultFilterState shoppingSearchResultFilterState = (ShoppingSearchResultFilterState) obj;
            if (!xd.j_2.a(this.title, shoppingSearchResultFilterState.title)) {
                return false;
            }
            // key and isSingleOption are checked together, and count is checked last, so options
            // with equal text but different counts are still unequal.
            if (!xd.j_2.a(this.key, shoppingSearchResultFilterState.key) || this.isSingleOption != shoppingSearchResultFilterState.isSingleOption) {
                return false;
            }
            if (this.count != shoppingSearchResultFilterState.count) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds title, then key through BundleFactory.combineString, then isSingleOption through
        // HashUtils.combineBoolean, each step with multiplier 31. It then adds
        // Integer.hashCode(count), which is the count value itself.
        return Integer.hashCode(this.count) + HashUtils.combineBoolean(BundleFactory.combineString(this.title.hashCode() * 31, 31, this.key), 31, this.isSingleOption);
    }

    public final String toString() {
        // The string up to "isSingleOption=" comes from ErrorHandler.concatToBuilder, and the flag
        // and count are appended as plain strings.
        return ErrorHandler.concatToBuilder("ShoppingSearchResultFilterState(title=", this.title, ", key=", this.key, ", isSingleOption=").toString() + this.isSingleOption + ", count=" + this.count + ")";
    }
}
