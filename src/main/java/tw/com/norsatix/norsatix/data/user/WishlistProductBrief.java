/*
 * Pairs a product id string with its list of optionIds strings as an immutable value. It appears
 * as the elements of WishlistBrief.products, and equals, hashCode and toString use both fields.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WishlistProductBrief {

    public final String id;

    public final List<String> optionIds;

    /**
     * JSON "option_ids" maps to optionIds; the list is kept by reference.
     */
    public WishlistProductBrief(@Json(name = "id") String id, @Json(name = "option_ids") List<String> optionIds) {

        Intrinsics.f("id", id);
        Intrinsics.f("optionIds", optionIds);
        this.id = id;
        this.optionIds = optionIds;
    }

    public final WishlistProductBrief copy(@Json(name = "id") String id, @Json(name = "option_ids") List<String> optionIds) {
        Intrinsics.f("id", id);
        Intrinsics.f("optionIds", optionIds);
        return new WishlistProductBrief(id, optionIds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WishlistProductBrief)) {
            return false;
        }
        WishlistProductBrief wishlistProductBrief = (WishlistProductBrief) other;
        if (!Intrinsics.areEqual(this.id, wishlistProductBrief.id)) {
            return false;
        }
        // Equal only when the ids match and both lists hold equal elements in the same order.
        return Intrinsics.areEqual(this.optionIds, wishlistProductBrief.optionIds);
    }

    @Override
    public final int hashCode() {
        // For example, id "a" has hash 97, so idHash is 3007. An empty optionIds list has hash 1
        // under the List contract, giving a result of 3008.
        int idHash = this.id.hashCode() * 31;
        return this.optionIds.hashCode() + idHash;
    }

    @Override
    public final String toString() {
        // Null-free in practice, because both fields are required by the adapter that builds the
        // list holding these entries.
        return "WishlistProductBrief(id=" + this.id + ", optionIds=" + this.optionIds + ")";
    }
}
