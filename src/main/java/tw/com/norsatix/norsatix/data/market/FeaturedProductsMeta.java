/*
 * Holds the required pagination details for a featured-products page and compares them by value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class FeaturedProductsMeta {
    public final PaginationV3 pagination;

    public FeaturedProductsMeta(@Json(name = "pagination") PaginationV3 paginationV3) {
        j_2.f("pagination", paginationV3);
        this.pagination = paginationV3;
    }

    public final FeaturedProductsMeta copy(@Json(name = "pagination") PaginationV3 paginationV3) {
        j_2.f("pagination", paginationV3);
        return new FeaturedProductsMeta(paginationV3);
    }

    public boolean equals(Object obj) {
        // A different object is equal only if it is also a FeaturedProductsMeta with an equal
        // pagination; the same object is always equal.
        if (this != obj) {
            return (obj instanceof FeaturedProductsMeta) && j_2.a(this.pagination, ((FeaturedProductsMeta) obj).pagination);
        }
        return true;
    }

    public int hashCode() {
        // The hash is exactly the pagination's hash, so equal paginations also give equal hashes
        // here.
        return this.pagination.hashCode();
    }

    public String toString() {
        return "FeaturedProductsMeta(pagination=" + this.pagination + ")";
    }
}
