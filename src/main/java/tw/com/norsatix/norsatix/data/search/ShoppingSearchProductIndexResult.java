/*
 * Model of a search-index response, holding a meta block and a list of product cards in final
 * fields. Both fields are required. Moshi builds instances through
 * ShoppingSearchProductIndexResultJsonAdapter, which calls the constructor only after both keys
 * have been read. equals, hashCode, copy and toString all work over the same two fields.
 */
package tw.com.norsatix.norsatix.data.search;

import app.kotlin.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchProductIndexResult {
    public final List<MarketProductCardV3Entity> data;
    public final ShoppingSearchIndexMeta meta;

    /**
     * Parameters come meta first, then data, the reverse of the field declarations. The adapter
     * and copy both pass them in this order.
     */
    public ShoppingSearchProductIndexResult(@Json(name = "meta") ShoppingSearchIndexMeta shoppingSearchIndexMeta, @Json(name = "data") List<MarketProductCardV3Entity> list) {
        Intrinsics.checkNotNullParameter("meta", shoppingSearchIndexMeta);
        Intrinsics.checkNotNullParameter("data", list);
        this.meta = shoppingSearchIndexMeta;
        this.data = list;
    }

    public final ShoppingSearchProductIndexResult copy(@Json(name = "meta") ShoppingSearchIndexMeta shoppingSearchIndexMeta, @Json(name = "data") List<MarketProductCardV3Entity> list) {
        Intrinsics.checkNotNullParameter("meta", shoppingSearchIndexMeta);
        Intrinsics.checkNotNullParameter("data", list);
        return new ShoppingSearchProductIndexResult(shoppingSearchIndexMeta, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingSearchProductIndexResult)) {
            return false;
        }
        ShoppingSearchProductIndexResult shoppingSearchProductIndexResult = (ShoppingSearchProductIndexResult) obj;
        return Intrinsics.areEqual(this.meta, shoppingSearchProductIndexResult.meta) && Intrinsics.areEqual(this.data, shoppingSearchProductIndexResult.data);
    }

    public final int hashCode() {
        // Meta's hash is multiplied by 31 and data's hash is added. For example, meta hash 2 and
        // data hash 5 give 5 + 62 = 67. Equal meta and data therefore give equal hashes,
        // consistent with equals.
        return this.data.hashCode() + (this.meta.hashCode() * 31);
    }

    public final String toString() {
        return "ShoppingSearchProductIndexResult(meta=" + this.meta + ", data=" + this.data + ")";
    }
}
