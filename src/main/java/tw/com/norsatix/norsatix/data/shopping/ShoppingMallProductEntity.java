/*
 * Immutable value type for one product in a shopping mall listing. Its @Json annotations map
 * constructor parameters to JSON keys such as desc, original_price and review_rating. The seven
 * text fields are strings, prices included, while the sold count, rating and hide-price flag are
 * primitives. equals, hashCode and toString all cover the same ten fields, so two entities built
 * from identical values compare equal and hash alike.
 */
package tw.com.norsatix.norsatix.data.shopping;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import mh.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMallProductEntity {
    public final String id;
    public final String description;
    public final String image;
    public final String url;
    /**
     * Both prices are kept as the raw strings from JSON with no numeric parsing, so any formatting
     * or currency text passes through unchanged.
     */
    public final String originalPrice;
    public final String price;
    public final String title;
    public final int totalSoldCount;
    public final float rating;
    public final boolean isHidePrice;

    public ShoppingMallProductEntity(@Json(name = "id") String id, @Json(name = "desc") String description, @Json(name = "image") String image, @Json(name = "url") String url, @Json(name = "original_price") String originalPrice, @Json(name = "price") String price, @Json(name = "title") String title, @Json(name = "total_sold_count") int totalSoldCount, @Json(name = "review_rating") float rating, @Json(name = "hide_price") boolean isHidePrice) {
        Intrinsics.f("id", id);
        Intrinsics.f("description", description);
        Intrinsics.f("image", image);
        Intrinsics.f("url", url);
        Intrinsics.f("originalPrice", originalPrice);
        Intrinsics.f("price", price);
        Intrinsics.f("title", title);
        this.id = id;
        this.description = description;
        this.image = image;
        this.url = url;
        this.originalPrice = originalPrice;
        this.price = price;
        this.title = title;
        this.totalSoldCount = totalSoldCount;
        this.rating = rating;
        this.isHidePrice = isHidePrice;
    }

    /**
     * Builds a new instance from all ten arguments. Nothing is taken from this object, so every
     * value must be supplied.
     */
    public final ShoppingMallProductEntity copy(@Json(name = "id") String id, @Json(name = "desc") String description, @Json(name = "image") String image, @Json(name = "url") String url, @Json(name = "original_price") String originalPrice, @Json(name = "price") String price, @Json(name = "title") String title, @Json(name = "total_sold_count") int totalSoldCount, @Json(name = "review_rating") float rating, @Json(name = "hide_price") boolean isHidePrice) {
        Intrinsics.f("id", id);
        Intrinsics.f("description", description);
        Intrinsics.f("image", image);
        Intrinsics.f("url", url);
        Intrinsics.f("originalPrice", originalPrice);
        Intrinsics.f("price", price);
        Intrinsics.f("title", title);
        return new ShoppingMallProductEntity(id, description, image, url, originalPrice, price, title, totalSoldCount, rating, isHidePrice);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallProductEntity)) {
            return false;
        }
        ShoppingMallProductEntity shoppingMallProductEntity = (ShoppingMallProductEntity) obj;
        // rating is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
        // this keeps equals consistent with the Float.hashCode used in hashCode.
        if (!Intrinsics.areEqual(this.id, shoppingMallProductEntity.id) || !Intrinsics.areEqual(this.description, shoppingMallProductEntity.description) || !Intrinsics.areEqual(this.image, shoppingMallProductEntity.image) || !Intrinsics.areEqual(this.url, shoppingMallProductEntity.url) || !Intrinsics.areEqual(this.originalPrice, shoppingMallProductEntity.originalPrice) || !Intrinsics.areEqual(this.price, shoppingMallProductEntity.price) || !Intrinsics.areEqual(this.title, shoppingMallProductEntity.title) || this.totalSoldCount != shoppingMallProductEntity.totalSoldCount || Float.compare(this.rating, shoppingMallProductEntity.rating) != 0 || this.isHidePrice != shoppingMallProductEntity.isHidePrice) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are folded into the running hash in order, id through title, with multiplier
        // 31 passed to every nested step; id.hashCode() * 31 is the innermost starting value.
        int hashCode = BundleFactory.hashCombine(BundleFactory.hashCombine(BundleFactory.hashCombine(BundleFactory.hashCombine(BundleFactory.hashCombine(BundleFactory.hashCombine(this.id.hashCode() * 31, 31, this.description), 31, this.image), 31, this.url), 31, this.originalPrice), 31, this.price), 31, this.title);
        int withSoldCount = HashUtils.combineInt(this.totalSoldCount, hashCode, 31);
        // Worked tail: with withSoldCount = 10 and rating 0.0f (Float.hashCode 0), withRating is
        // (0 + 10) * 31 = 310. If isHidePrice is true, Boolean.hashCode(true) = 1231 is added,
        // giving 1541.
        int withRating = (Float.hashCode(this.rating) + withSoldCount) * 31;
        return Boolean.hashCode(this.isHidePrice) + withRating;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text uses property names, so it shows description and rating rather than the JSON
        // keys desc and review_rating.
        StringBuilder buildFields = ErrorHandler.buildFields("ShoppingMallProductEntity(id=", this.id, ", description=", this.description, ", image=");
        HashUtils.appendFields(buildFields, this.image, ", url=", this.url, ", originalPrice=");
        HashUtils.appendFields(buildFields, this.originalPrice, ", price=", this.price, ", title=");
        buildFields.append(this.title);
        buildFields.append(", totalSoldCount=");
        buildFields.append(this.totalSoldCount);
        buildFields.append(", rating=");
        buildFields.append(this.rating);
        buildFields.append(", isHidePrice=");
        buildFields.append(this.isHidePrice);
        buildFields.append(")");
        return buildFields.toString();
    }
}
