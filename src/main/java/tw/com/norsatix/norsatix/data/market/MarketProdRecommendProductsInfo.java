/*
 * Immutable value type that pairs recommendation metadata with a list of market product cards;
 * both are required. equals and toString cover both fields, and copy builds a new instance from
 * two fresh arguments.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class MarketProdRecommendProductsInfo {
    public final List<MarketProductCardV3Entity> data;
    public final MarketProdRecommendProductsInfoMeta meta;

    public MarketProdRecommendProductsInfo(@Json(name = "meta") MarketProdRecommendProductsInfoMeta meta, @Json(name = "data") List<MarketProductCardV3Entity> data) {
        j_2.f("meta", meta);
        j_2.f("data", data);
        this.meta = meta;
        this.data = data;
    }

    public final MarketProdRecommendProductsInfo copy(@Json(name = "meta") MarketProdRecommendProductsInfoMeta meta, @Json(name = "data") List<MarketProductCardV3Entity> data) {
        j_2.f("meta", meta);
        j_2.f("data", data);
        return new MarketProdRecommendProductsInfo(meta, data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProdRecommendProductsInfo)) {
            return false;
        }
        MarketProdRecommendProductsInfo marketProdRecommendProductsInfo = (MarketProdRecommendProductsInfo) obj;
        // meta and data are each compared as whole objects, so two instances match only when both
        // match in full.
        return j_2.a(this.meta, marketProdRecommendProductsInfo.meta) && j_2.a(this.data, marketProdRecommendProductsInfo.data);
    }

    /**
     * Instances equal under equals share meta and therefore its pagination, so they hash alike.
     * The result is the pagination hash times 31 plus the list hash, and instances that differ
     * only in other meta fields can still collide.
     */
    @Override
    public final int hashCode() {
        // hashes the meta's pagination rather than the meta object itself
        return (this.meta.pagination.hashCode() * 31) + this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the string forms of meta and data as they are, giving
        // "MarketProdRecommendProductsInfo(meta=..., data=...)".
        return "MarketProdRecommendProductsInfo(meta=" + this.meta + ", data=" + this.data + ')';
    }
}
