/*
 * Holds one wishlist response: a non-null meta and a non-null list of items, compared by value.
 * The @JsonClass(generateAdapter = true) annotation makes Moshi use the generated
 * WishlistResultJsonAdapter for this type.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WishlistResult {

    public final List<WishListItem> data;

    public final WishListMeta meta;

    /**
     * Both arguments are null-checked, and the list reference is stored as given.
     */
    public WishlistResult(
            @Json(name = "meta") WishListMeta wishListMeta,
            @Json(name = "data") List<WishListItem> list) {
        Intrinsics.checkNotNullParameter("meta", wishListMeta);
        Intrinsics.checkNotNullParameter("data", list);
        this.meta = wishListMeta;
        this.data = list;
    }

    /**
     * Applies the same null checks as the constructor and returns a new instance. The current
     * instance is never changed.
     */
    public final WishlistResult copy(
            @Json(name = "meta") WishListMeta wishListMeta,
            @Json(name = "data") List<WishListItem> list) {
        Intrinsics.checkNotNullParameter("meta", wishListMeta);
        Intrinsics.checkNotNullParameter("data", list);
        return new WishlistResult(wishListMeta, list);
    }

    /**
     * Two results are equal only when both meta and data are equal, using their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistResult)) {
            return false;
        }
        WishlistResult wishlistResult = (WishlistResult) obj;
        if (Intrinsics.areEqual(this.meta, wishlistResult.meta) && Intrinsics.areEqual(this.data, wishlistResult.data)) {
            return true;
        }
        return false;
    }

    /**
     * For example, a data hash of 5 and a pagination hash of 2 give 5 + 2 * 31 = 67.
     */
    public final int hashCode() {
        // The meta hash is taken from its single property
        return this.data.hashCode() + (this.meta.pagination.hashCode() * 31);
    }

    public final String toString() {
        return "WishlistResult(meta=" + this.meta + ", data=" + this.data + ")";
    }
}
