/*
 * Immutable page of featured product cards: pagination metadata, the list of product cards, and a
 * page_meta map of string keys to values of any type. The constructor requires all three parts and
 * keeps the list and map as the same references it is given. Equality, hashing and the string form
 * cover all three parts.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;
import java.util.Map;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV2Entity;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class FeaturedProductsInfo {
    /**
     * Product cards in the order the source supplied them; List equality makes that order matter.
     */
    public final List<MarketProductCardV2Entity> data;
    public final FeaturedProductsMeta meta;
    /**
     * The wildcard lets callers pass maps with narrower value types.
     */
    public final Map<String, ? extends Object> pageMeta;

    public FeaturedProductsInfo(@Json(name = "meta") FeaturedProductsMeta featuredProductsMeta, @Json(name = "data") List<MarketProductCardV2Entity> list, @Json(name = "page_meta") Map<String, ? extends Object> map) {
        j_2.f("meta", featuredProductsMeta);
        j_2.f("data", list);
        j_2.f("pageMeta", map);
        this.meta = featuredProductsMeta;
        this.data = list;
        this.pageMeta = map;
    }

    public final FeaturedProductsInfo copy(@Json(name = "meta") FeaturedProductsMeta featuredProductsMeta, @Json(name = "data") List<MarketProductCardV2Entity> list, @Json(name = "page_meta") Map<String, ? extends Object> map) {
        j_2.f("meta", featuredProductsMeta);
        j_2.f("data", list);
        j_2.f("pageMeta", map);
        return new FeaturedProductsInfo(featuredProductsMeta, list, map);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedProductsInfo)) {
            return false;
        }
        FeaturedProductsInfo featuredProductsInfo = (FeaturedProductsInfo) obj;
        // Fields are compared in the order meta, data, pageMeta, and the check stops at the first
        // mismatch.
        return j_2.a(this.meta, featuredProductsInfo.meta) && j_2.a(this.data, featuredProductsInfo.data) && j_2.a(this.pageMeta, featuredProductsInfo.pageMeta);
    }

    public int hashCode() {
        // Meta is weighted first, data is folded in through hashCombine, and pageMeta's hash is
        // added last.
        return this.pageMeta.hashCode() + BundleFactory.hashCombine(this.meta.hashCode() * 31, 31, this.data);
    }

    public String toString() {
        return "FeaturedProductsInfo(meta=" + this.meta + ", data=" + this.data + ", pageMeta=" + this.pageMeta + ")";
    }
}
