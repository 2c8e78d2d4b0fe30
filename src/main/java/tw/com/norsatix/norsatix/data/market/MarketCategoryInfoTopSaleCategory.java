/*
 * Immutable value for one top-sale category: its id, display name, an optional link and its
 * product cards. The @Json annotations on the constructor map snake_case keys such as category_id
 * onto the fields, and the paired adapter builds instances through this constructor. equals,
 * hashCode and toString all use the same four fields, so instances compare by value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketCategoryInfoTopSaleCategory {

    public final String categoryId;
    public final String categoryName;
    public final LinkV2 link;
    public final List<MarketProductCardV3Entity> products;

    /**
     * link is the only field the adapter allows to be null; it always passes the other three in
     * non-null.
     */
    public MarketCategoryInfoTopSaleCategory(@Json(name = "category_id") String categoryId, @Json(name = "category_name") String categoryName, @Json(name = "link") LinkV2 link, @Json(name = "products") List<MarketProductCardV3Entity> products) {
        super();
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.link = link;
        this.products = products;
    }

    /**
     * Returns a new instance instead of changing this one, since every field is final.
     */
    public final MarketCategoryInfoTopSaleCategory copy(@Json(name = "category_id") String categoryId, @Json(name = "category_name") String categoryName, @Json(name = "link") LinkV2 link, @Json(name = "products") List<MarketProductCardV3Entity> products) {
        return new MarketCategoryInfoTopSaleCategory(categoryId, categoryName, link, products);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketCategoryInfoTopSaleCategory)) {
            return false;
        }
        MarketCategoryInfoTopSaleCategory other_ = (MarketCategoryInfoTopSaleCategory)other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.categoryId, other_.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, other_.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other_.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, other_.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 as ((categoryId*31 + categoryName)*31 + link)*31
        // + products, where a null link adds 0. If all four hashes were 1, the result is
        // ((31+1)*31+1)*31+1 = 30784. categoryId, categoryName and products are dereferenced
        // directly, so they must be non-null.
        int result = this.categoryId.hashCode() * 0x1F;
        result = (result + this.categoryName.hashCode()) * 0x1F;
        LinkV2 link = this.link;
        return this.products.hashCode() + (result + ((link == null ? 0 : link.hashCode()))) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarketCategoryInfoTopSaleCategory(categoryId=");
        builder.append(this.categoryId);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(")");
        return builder.toString();
    }
}
