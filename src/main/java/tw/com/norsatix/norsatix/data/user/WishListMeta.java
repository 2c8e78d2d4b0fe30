/*
 * Wraps the pagination block of a wish-list response as an immutable value, read and written by
 * WishListMetaJsonAdapter. Equality, hashing and the text form all come from that single field.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WishListMeta {

    public final PaginationV3 pagination;

    /**
     * The adapter requires the pagination value, and it is stored as given.
     */
    public WishListMeta(@Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.f("pagination", paginationV3);
        this.pagination = paginationV3;
    }

    public final WishListMeta copy(@Json(name = "pagination") PaginationV3 pagination) {
        Intrinsics.f("pagination", pagination);
        return new WishListMeta(pagination);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WishListMeta)) {
            return false;
        }
        WishListMeta wishListMeta = (WishListMeta) other;
        return Intrinsics.areEqual(this.pagination, wishListMeta.pagination);
    }

    @Override
    public final int hashCode() {
        // Equal instances share an equal pagination, so using its hash keeps hashCode consistent
        // with equals.
        return this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        return "WishListMeta(pagination=" + this.pagination + ")";
    }
}
