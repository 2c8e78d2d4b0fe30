/*
 * Holds a product search result with three optional group-buy sections under the JSON names given
 * in the @Json annotations. The one-argument constructor passes nulls for all three sections.
 * equals compares all four fields, while hashCode and toString use product alone.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMultipleQueries {

    public final ShoppingSearchProduct product;

    /** The group-buy sections (header and first cards); null when the response leaves one out. */
    public final ShoppingSearchGroupBuy groupBuy;
    /**
     * Upcoming and closed sections, read from upcoming_groupbuy and closed_groupbuy; either may be
     * null.
     */
    public final ShoppingSearchGroupBuy upComingGroupBuy;
    public final ShoppingSearchGroupBuy closedGroupBuy;

    public ShoppingMultipleQueries(@Json(name = "product") ShoppingSearchProduct product) {
        this(product, null, null, null);
    }

    public ShoppingMultipleQueries(@Json(name = "product") ShoppingSearchProduct product,
            @Json(name = "groupbuy") ShoppingSearchGroupBuy groupBuy,
            @Json(name = "upcoming_groupbuy") ShoppingSearchGroupBuy upComingGroupBuy,
            @Json(name = "closed_groupbuy") ShoppingSearchGroupBuy closedGroupBuy) {
        Intrinsics.f("product", product);
        this.product = product;
        this.groupBuy = groupBuy;
        this.upComingGroupBuy = upComingGroupBuy;
        this.closedGroupBuy = closedGroupBuy;
    }

    /**
     * copy replaces product and keeps the group-buy sections of this instance.
     */
    public final ShoppingMultipleQueries copy(@Json(name = "product") ShoppingSearchProduct product) {
        Intrinsics.f("product", product);
        return new ShoppingMultipleQueries(product, this.groupBuy, this.upComingGroupBuy, this.closedGroupBuy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMultipleQueries)) {
            return false;
        }
        // Equality compares product and the group-buy sections; hashCode below stays consistent with it.
        ShoppingMultipleQueries other = (ShoppingMultipleQueries) obj;
        return Intrinsics.a(this.product, other.product) && Intrinsics.a(this.groupBuy, other.groupBuy)
                && Intrinsics.a(this.upComingGroupBuy, other.upComingGroupBuy)
                && Intrinsics.a(this.closedGroupBuy, other.closedGroupBuy);
    }

    @Override
    public final int hashCode() {
        // Uses product alone, so instances that differ only in their group-buy sections share a
        // hash code; equal instances still hash alike.
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only product, so two instances that print the same can still differ in their
        // group-buy sections and compare unequal.
        return "ShoppingMultipleQueries(product=" + this.product + ")";
    }
}
