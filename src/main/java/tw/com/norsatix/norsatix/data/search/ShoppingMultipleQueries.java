package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

/**
 * Moshi generates the adapter from the constructor, which maps the single key "product".
 */
@JsonClass(generateAdapter = true)
public final class ShoppingMultipleQueries {

    public final ShoppingSearchProduct product;

    public ShoppingMultipleQueries(@Json(name = "product") ShoppingSearchProduct product) {
        Intrinsics.f("product", product);
        this.product = product;
    }

    /**
     * product is the only property, so copy always needs it passed in.
     */
    public final ShoppingMultipleQueries copy(@Json(name = "product") ShoppingSearchProduct product) {
        Intrinsics.f("product", product);
        return new ShoppingMultipleQueries(product);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMultipleQueries)) {
            return false;
        }
        // Equality depends only on product, matching hashCode below.
        return Intrinsics.a(this.product, ((ShoppingMultipleQueries) obj).product);
    }

    @Override
    public final int hashCode() {
        // Hashing depends only on product; equals and hashCode must change together if fields are
        // added.
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "ShoppingMultipleQueries(product=" + this.product + ")";
    }
}
