/*
 * Holds one group-buy section of a shopping search response: a header string and its list of
 * cards, both required to be non-null when built. Moshi builds it through the generated adapter
 * using the @Json names, and equals, hashCode and copy give it value semantics over the two
 * fields.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCardEntity;

@JsonClass(generateAdapter = true)
public final class ShoppingSearchGroupBuy {
    private final String header;
    private final List<ShoppingSearchGroupBuyCardEntity> data;

    public ShoppingSearchGroupBuy(
            @Json(name = "header") String header,
            @Json(name = "data") List<ShoppingSearchGroupBuyCardEntity> data) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(data, "data");
        this.header = header;
        this.data = data;
    }

    public final List<ShoppingSearchGroupBuyCardEntity> getData() {
        return data;
    }

    public final String getHeader() {
        return header;
    }

    public final ShoppingSearchGroupBuy copy(@Json(name = "header") String header, @Json(name = "data") List<ShoppingSearchGroupBuyCardEntity> data) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(data, "data");
        return new ShoppingSearchGroupBuy(header, data);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingSearchGroupBuy)) {
            return false;
        }
        ShoppingSearchGroupBuy shoppingSearchGroupBuy = (ShoppingSearchGroupBuy) other;
        return Intrinsics.areEqual(this.header, shoppingSearchGroupBuy.header) && Intrinsics.areEqual(this.data, shoppingSearchGroupBuy.data);
    }

    public int hashCode() {
        // Combines the field hashes as header * 31 + data, wrapping on int overflow; for header
        // "a" (97) and an empty list (1) this gives 3008.
        return (this.header.hashCode() * 31) + this.data.hashCode();
    }

    public String toString() {
        String str = this.header;
        List<ShoppingSearchGroupBuyCardEntity> list = this.data;
        return "ShoppingSearchGroupBuy(header=" + str + ", data=" + list + ")";
    }
}
