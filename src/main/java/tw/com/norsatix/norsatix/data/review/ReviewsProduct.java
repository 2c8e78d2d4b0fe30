/*
 * Holds a reviewed product's name as an immutable value, with equals and hashCode both based only
 * on that name, so two products with the same name compare equal.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.io.Serializable;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReviewsProduct implements IReviewProduct, Serializable {

    public final String name;

    public ReviewsProduct(@Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter("name", name);
        this.name = name;
    }

    /**
     * Returns a new instance rather than changing this one, since name is final.
     */
    public final ReviewsProduct copy(@Json(name = "name") String name) {
        Intrinsics.checkNotNullParameter("name", name);
        return new ReviewsProduct(name);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReviewsProduct) && Intrinsics.areEqual(this.name, ((ReviewsProduct) obj).name);
    }

    /**
     * Uses only name, matching equals, so equal products hash alike.
     */
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return BundleFactory.concat("ReviewsProduct(name=", this.name, ")");
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /** The market's review card names its product only; it carries no item id. */
    @Override
    public final String getItemId() {
        return "";
    }
}
