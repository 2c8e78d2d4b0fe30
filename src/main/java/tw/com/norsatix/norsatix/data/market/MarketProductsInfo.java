/*
 * An immutable value for a paged product listing, made of a meta section that carries pagination
 * and a list of product cards. Its generated adapter maps these to the JSON keys "meta" and
 * "data".
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketProductsInfo {

    public final MarketProductsInfoMeta meta;

    public final List<MarketProductCardV3Entity> data;

    public MarketProductsInfo(@Json(name = "meta") MarketProductsInfoMeta marketProductsInfoMeta, @Json(name = "data") List<MarketProductCardV3Entity> list) {
        Intrinsics.f("meta", marketProductsInfoMeta);
        Intrinsics.f("data", list);
        this.meta = marketProductsInfoMeta;
        this.data = list;
    }

    public final MarketProductsInfo copy(@Json(name = "meta") MarketProductsInfoMeta marketProductsInfoMeta, @Json(name = "data") List<MarketProductCardV3Entity> list) {
        Intrinsics.f("meta", marketProductsInfoMeta);
        Intrinsics.f("data", list);
        return new MarketProductsInfo(marketProductsInfoMeta, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProductsInfo)) {
            return false;
        }
        MarketProductsInfo marketProductsInfo = (MarketProductsInfo) obj;
        // Instances are equal when both meta and data compare equal, which in turn depends on the
        // pagination inside meta.
        return Intrinsics.areEqual(this.meta, marketProductsInfo.meta) && Intrinsics.areEqual(this.data, marketProductsInfo.data);
    }

    @Override
    public final int hashCode() {
        // Uses meta.pagination directly instead of meta.hashCode(). The value is the same, because
        // MarketProductsInfoMeta hashes to its pagination's hash, so hashCode stays consistent
        // with equals. For example, a pagination hash of 5 and a data hash of 7 give 5*31+7 = 162.
        return this.data.hashCode() + (this.meta.pagination.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MarketProductsInfo(meta=" + this.meta + ", data=" + this.data + ")";
    }
}
