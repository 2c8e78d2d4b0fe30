/*
 * Wraps a single categories list decoded from the JSON key "categories". equals and hashCode defer
 * entirely to that list. Two wrappers are therefore equal exactly when their lists are, which
 * under the List contract means the same elements in the same order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketProdCategoriesInfo {

    public final List<MarketProdCategoryNode> categories;

    public MarketProdCategoriesInfo(@Json(name = "categories") List<MarketProdCategoryNode> categories) {
        super();
        this.categories = categories;
    }

    public final MarketProdCategoriesInfo copy(@Json(name = "categories") List<MarketProdCategoryNode> categories) {
        return new MarketProdCategoriesInfo(categories);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketProdCategoriesInfo)) {
            return false;
        }
        MarketProdCategoriesInfo other_ = (MarketProdCategoriesInfo)other;
        if (!Intrinsics.areEqual(this.categories, other_.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the list's own hash, so the list must be non-null. Under the List contract, an
        // empty list hashes to 1.
        return this.categories.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarketProdCategoriesInfo(categories=");
        builder.append(this.categories);
        builder.append(")");
        return builder.toString();
    }
}
