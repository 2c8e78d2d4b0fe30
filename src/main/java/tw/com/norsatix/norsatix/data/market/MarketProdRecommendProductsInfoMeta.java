/*
 * An immutable value that holds the pagination object found under a response's "meta" key.
 * Equality, hash and text form all depend on that single field.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketProdRecommendProductsInfoMeta {

    public final PaginationV3 pagination;

    public MarketProdRecommendProductsInfoMeta(@Json(name = "pagination") PaginationV3 paginationV3) {
        Intrinsics.f("pagination", paginationV3);
        this.pagination = paginationV3;
    }

    /**
     * Returns a new instance instead of changing this one, because the only field is final.
     */
    public final MarketProdRecommendProductsInfoMeta copy(@Json(name = "pagination") PaginationV3 pagination) {
        Intrinsics.f("pagination", pagination);
        return new MarketProdRecommendProductsInfoMeta(pagination);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProdRecommendProductsInfoMeta)) {
            return false;
        }
        // Two instances are equal exactly when their pagination values compare equal. The class
        // has no other state to compare.
        return Intrinsics.areEqual(this.pagination, ((MarketProdRecommendProductsInfoMeta) obj).pagination);
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: instances with equal pagination give the same hash, because the
        // hash is the pagination's own hash.
        return this.pagination.hashCode();
    }

    @Override
    public final String toString() {
        return "MarketProdRecommendProductsInfoMeta(pagination=" + this.pagination + ")";
    }
}
