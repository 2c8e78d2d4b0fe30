/*
 * Summarises a wish list as an immutable value: a total count, a list of groupbuyIds strings and a
 * list of WishlistProductBrief entries. WishlistBriefJsonAdapter builds it and requires all three
 * keys. equals, hashCode and toString use every field in declaration order.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WishlistBrief {

    /**
     * Taken from "total_count" as is; nothing here ties it to the size of either list.
     */
    public final int totalCount;

    public final List groupbuyIds;

    public final List products;

    /**
     * The two lists are stored by reference, not copied.
     */
    public WishlistBrief(@Json(name = "total_count") int totalCount, @Json(name = "groupbuy_ids") List<String> groupbuyIds, @Json(name = "products") List<WishlistProductBrief> products) {
        Intrinsics.f("groupbuyIds", groupbuyIds);
        Intrinsics.f("products", products);
        this.totalCount = totalCount;
        this.groupbuyIds = groupbuyIds;
        this.products = products;
    }

    public final WishlistBrief copy(@Json(name = "total_count") int totalCount, @Json(name = "groupbuy_ids") List<String> groupbuyIds, @Json(name = "products") List<WishlistProductBrief> products) {
        Intrinsics.f("groupbuyIds", groupbuyIds);
        Intrinsics.f("products", products);
        return new WishlistBrief(totalCount, groupbuyIds, products);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WishlistBrief)) {
            return false;
        }
        WishlistBrief wishlistBrief = (WishlistBrief) other;
        // The cheap int comparison runs first, and the lists are compared only when the counts
        // match.
        if (this.totalCount != wishlistBrief.totalCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupbuyIds, wishlistBrief.groupbuyIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.products, wishlistBrief.products);
    }

    @Override
    public final int hashCode() {
        // The first two fields go through combineList with the multiplier 31. products is then
        // added without a further multiply, so its hash enters as the lowest term.
        int combined = BundleFactory.combineList(Integer.hashCode(this.totalCount) * 31, 31, this.groupbuyIds);
        return this.products.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return BundleFactory.appendClose(new StringBuilder("WishlistBrief(totalCount=")
                .append(this.totalCount)
                .append(", groupbuyIds=")
                .append(this.groupbuyIds)
                .append(", products="), this.products, ")");
    }
}
