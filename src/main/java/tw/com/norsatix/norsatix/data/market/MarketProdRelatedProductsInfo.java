/*
 * An immutable value for a related-products section, made of a title, an optional action button
 * and a list of product cards. Its generated adapter maps these to the JSON keys "title",
 * "action_button" and "products". Only actionButton is allowed to be null, and equals, hashCode
 * and toString each handle that case.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketProdRelatedProductsInfo {

    public final String title;

    /**
     * May be null. The adapter leaves it null when "action_button" is missing or is JSON null.
     */
    public final ActionButtonInfo actionButton;

    public final List<MarketProductCardV3Entity> products;

    public MarketProdRelatedProductsInfo(@Json(name = "title") String str, @Json(name = "action_button") ActionButtonInfo actionButtonInfo, @Json(name = "products") List<MarketProductCardV3Entity> list) {
        Intrinsics.f("title", str);
        Intrinsics.f("products", list);
        this.title = str;
        this.actionButton = actionButtonInfo;
        this.products = list;
    }

    public final MarketProdRelatedProductsInfo copy(@Json(name = "title") String str, @Json(name = "action_button") ActionButtonInfo actionButtonInfo, @Json(name = "products") List<MarketProductCardV3Entity> list) {
        Intrinsics.f("title", str);
        Intrinsics.f("products", list);
        return new MarketProdRelatedProductsInfo(str, actionButtonInfo, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProdRelatedProductsInfo)) {
            return false;
        }
        MarketProdRelatedProductsInfo marketProdRelatedProductsInfo = (MarketProdRelatedProductsInfo) obj;
        // Compares the three fields one by one. Two instances with the same title and product list
        // and the same button, or both with no button, are equal.
        return Intrinsics.areEqual(this.title, marketProdRelatedProductsInfo.title) && Intrinsics.areEqual(this.actionButton, marketProdRelatedProductsInfo.actionButton) && Intrinsics.areEqual(this.products, marketProdRelatedProductsInfo.products);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a factor of 31, and a null button counts
        // as 0. For example, a title hash of 1, no button and a products hash of 2 give
        // (1*31+0)*31+2 = 963.
        int iHashCode = this.title.hashCode() * 31;
        ActionButtonInfo actionButtonInfo = this.actionButton;
        return this.products.hashCode() + ((iHashCode + (actionButtonInfo == null ? 0 : actionButtonInfo.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MarketProdRelatedProductsInfo(title=");
        sb2.append(this.title);
        sb2.append(", actionButton=");
        sb2.append(this.actionButton);
        sb2.append(", products=");
        // The product list is appended last, and the closing parenthesis is passed in as the
        // suffix.
        return BundleFactory.joinTo(sb2, this.products, ")");
    }
}
