/*
 * Option within a search filter category, holding a display name, a value, and an optional product
 * count read from the JSON key "product_count". Name and value are required and productCount may
 * be null. equals, hashCode and toString cover all three fields.
 */
package tw.com.norsatix.norsatix.data.search;

import bundle.BundleFactory;

import errors.ErrorHandler;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchResultFilterOption {
    public final String name;
    /**
     * A boxed Integer is used so that an absent or null count stays null instead of becoming 0.
     */
    public final Integer productCount;
    public final String value;

    /**
     * Only name and value go through checkNotNullParameter. productCount is stored even when null.
     */
    public ShoppingSearchResultFilterOption(@Json(name = "name") String name, @Json(name = "value") String value, @Json(name = "product_count") Integer productCount) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("value", value);
        this.name = name;
        this.value = value;
        this.productCount = productCount;
    }

    public final ShoppingSearchResultFilterOption copy(@Json(name = "name") String name, @Json(name = "value") String value, @Json(name = "product_count") Integer productCount) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("value", value);
        return new ShoppingSearchResultFilterOption(name, value, productCount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSearchResultFilterOption)) {
            return false;
        }
        ShoppingSearchResultFilterOption shoppingSearchResultFilterOption = (ShoppingSearchResultFilterOption) obj;
        return Intrinsics.areEqual(this.name, shoppingSearchResultFilterOption.name) && Intrinsics.areEqual(this.value, shoppingSearchResultFilterOption.value) && Intrinsics.areEqual(this.productCount, shoppingSearchResultFilterOption.productCount);
    }

    public final int hashCode() {
        int hash = BundleFactory.addStringHash(this.name.hashCode() * 31, 31, this.value);
        Integer count = this.productCount;
        // A null count adds 0 to the hash, and so does a count of 0, since Integer 0 hashes to 0.
        // The two therefore hash alike, while equals still tells them apart.
        return hash + (count == null ? 0 : count.hashCode());
    }

    public final String toString() {
        // ErrorHandler.newBuilder receives the label pieces with name and value. productCount and
        // the closing parenthesis are appended after.
        StringBuilder builder = ErrorHandler.newBuilder("ShoppingSearchResultFilterOption(name=", this.name, ", value=", this.value, ", productCount=");
        builder.append(this.productCount);
        builder.append(")");
        return builder.toString();
    }
}
