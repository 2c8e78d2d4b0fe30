/*
 * Wraps one page of group-buy search results: index metadata plus the card list, both required to
 * be non-null. getCards and getIndexMeta return the same objects as getData and getMeta, and the
 * JSON adapter writes through getCards and getIndexMeta, so all four getters must stay backed by
 * the same two fields. equals and hashCode compare both fields, so two results are equal only when
 * metadata and card lists are both equal.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCardEntity;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchGroupBuyIndexResult {
    private final ShoppingSearchIndexMeta meta;
    private final List<ShoppingSearchGroupBuyCardEntity> data;

    public ShoppingSearchGroupBuyIndexResult(
            @Json(name = "meta") ShoppingSearchIndexMeta meta,
            @Json(name = "data") List<ShoppingSearchGroupBuyCardEntity> data) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(data, "data");
        this.meta = meta;
        this.data = data;
    }

    public final ShoppingSearchIndexMeta getMeta() {
        return meta;
    }

    public final List<ShoppingSearchGroupBuyCardEntity> getData() {
        return data;
    }

    /**
     * Alias of getData that returns the stored list itself.
     */
    public final List<ShoppingSearchGroupBuyCardEntity> getCards() {
        return data;
    }

    public final ShoppingSearchIndexMeta getIndexMeta() {
        return meta;
    }

    /**
     * Builds a new instance from the given values; both must be non-null, so changing one field
     * still needs the current value of the other passed in.
     */
    public final ShoppingSearchGroupBuyIndexResult copy(@Json(name = "meta") ShoppingSearchIndexMeta meta, @Json(name = "data") List<ShoppingSearchGroupBuyCardEntity> data) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(data, "data");
        return new ShoppingSearchGroupBuyIndexResult(meta, data);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingSearchGroupBuyIndexResult)) {
            return false;
        }
        ShoppingSearchGroupBuyIndexResult shoppingSearchGroupBuyIndexResult = (ShoppingSearchGroupBuyIndexResult) other;
        return Intrinsics.areEqual(this.meta, shoppingSearchGroupBuyIndexResult.meta) && Intrinsics.areEqual(this.data, shoppingSearchGroupBuyIndexResult.data);
    }

    public int hashCode() {
        return (this.meta.hashCode() * 31) + this.data.hashCode();
    }

    public String toString() {
        ShoppingSearchIndexMeta shoppingSearchIndexMeta = this.meta;
        List<ShoppingSearchGroupBuyCardEntity> list = this.data;
        return "ShoppingSearchGroupBuyIndexResult(meta=" + shoppingSearchIndexMeta + ", data=" + list + ")";
    }
}
