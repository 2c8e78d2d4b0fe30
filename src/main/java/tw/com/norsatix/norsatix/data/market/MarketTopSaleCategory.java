/*
 * Holds one category entry: its id, display name, link and list of product cards, bound by Moshi
 * annotations to the JSON keys category_id, category_name, link and products. The constructor and
 * copy both reject null for all four fields, so a built instance always has every field set.
 * equals, hashCode and toString each work through those four fields in the same order, so two
 * equal instances also hash alike.
 */
package tw.com.norsatix.norsatix.data.market;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorHandler;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

/**
 * Moshi finds the generated adapter for a class marked this way by its name,
 * MarketTopSaleCategoryJsonAdapter, so the two class names must stay matched.
 */
@JsonClass(generateAdapter = true)
public final class MarketTopSaleCategory {
    public final String categoryId;
    public final String categoryName;
    public final LinkV2 link;
    /**
     * Declared as a raw List, but the constructor only accepts List<MarketProductCardV3Entity>.
     * The list passed in is stored as is, with no copy made here.
     */
    public final List products;

    /**
     * Each Json name maps a snake_case key onto a parameter. A null argument for any of the four
     * fails in Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public MarketTopSaleCategory(@Json(name = "category_id") String categoryId, @Json(name = "category_name") String categoryName, @Json(name = "link") LinkV2 link, @Json(name = "products") List<MarketProductCardV3Entity> products) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(products, "products");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.link = link;
        this.products = products;
    }

    /**
     * Builds a new instance from the given values and leaves this one unchanged. The checks repeat
     * the constructor's, so a null fails under the copy parameter's name.
     */
    public final MarketTopSaleCategory copy(@Json(name = "category_id") String categoryId, @Json(name = "category_name") String categoryName, @Json(name = "link") LinkV2 link, @Json(name = "products") List<MarketProductCardV3Entity> products) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(products, "products");
        return new MarketTopSaleCategory(categoryId, categoryName, link, products);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketTopSaleCategory)) {
            return false;
        }
        MarketTopSaleCategory marketTopSaleCategory = (MarketTopSaleCategory) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. products
        // is compared through the list's own equals, so the same items in a different order make
        // two instances unequal.
        if (!Intrinsics.areEqual(this.categoryId, marketTopSaleCategory.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, marketTopSaleCategory.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, marketTopSaleCategory.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, marketTopSaleCategory.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from categoryId's hash times 31, then combines it with categoryName, then link,
        // and adds products' hash last. These are the same fields equals checks. Each helper call
        // is passed 31 as an argument.
        return this.products.hashCode() + ErrorHandler.hashCombineObject(this.link, BundleFactory.hashCombine(this.categoryId.hashCode() * 31, 31, this.categoryName), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketTopSaleCategory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(")");
        return sb.toString();
    }
}
