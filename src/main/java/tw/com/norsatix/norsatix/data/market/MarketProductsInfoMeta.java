/*
 * An immutable value that holds the pagination object found under a product listing's "meta" key.
 * Equality, hashing and text form all depend on that one field.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketProductsInfoMeta {

    public final PaginationV3 pagination;

    public MarketProductsInfoMeta(@Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.f("pagination", paginationV3);
        this.pagination = paginationV3;
    }

    /**
     * Returns a new instance, since the single field cannot be changed in place.
     */
    public final MarketProductsInfoMeta copy(@Json(name = "pagination") PaginationV3 pagination) {
        Intrinsics.f("pagination", pagination);
        return new MarketProductsInfoMeta(pagination);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProductsInfoMeta)) {
            return false;
        }
        // Equality is decided entirely by the pagination values.
        return Intrinsics.areEqual(this.pagination, ((MarketProductsInfoMeta) obj).pagination);
    }

    @Override
    public final int hashCode() {
        // Returns the pagination's hash unchanged. MarketProductsInfo.hashCode relies on this when
        // it hashes meta.pagination directly.
        return this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        return "MarketProductsInfoMeta(pagination=" + this.pagination + ")";
    }
}
