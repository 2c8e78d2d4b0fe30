/*
 * Value holder for one flash sale: its end time in milliseconds, a see-more URL and the product
 * list. Equality covers all three fields.
 */
package app.blog.click;

import java.util.ArrayList;

import bundles.BundleFactory;

public final class FlashSaleData {
    public final long endTimeMillis;
    public final ArrayList items;
    public final String seeMoreUrl;

    public FlashSaleData(long j, String str, ArrayList arrayList) {
        this.endTimeMillis = j;
        this.seeMoreUrl = str;
        this.items = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlashSaleData)) {
            return false;
        }
        FlashSaleData flashSaleData = (FlashSaleData) obj;
        return this.endTimeMillis == flashSaleData.endTimeMillis && this.seeMoreUrl.equals(flashSaleData.seeMoreUrl) && this.items.equals(flashSaleData.items);
    }

    public final int hashCode() {
        // Combines the end time's hash times 31 with the URL through BundleFactory.hashString,
        // then adds the item list's hash.
        return this.items.hashCode() + BundleFactory.hashString(Long.hashCode(this.endTimeMillis) * 31, 31, this.seeMoreUrl);
    }

    public final String toString() {
        return "Data(endTimeMillis=" + this.endTimeMillis + ", seeMoreUrl=" + this.seeMoreUrl + ", items=" + this.items + ")";
    }
}
