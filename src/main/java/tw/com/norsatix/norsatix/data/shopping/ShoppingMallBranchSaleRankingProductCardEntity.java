/*
 * Immutable value for one product card of a branch sale ranking, decoded from JSON. Each of its
 * twelve fields is bound to a snake_case key through @Json, and @JsonClass asks Moshi's code
 * generator for the adapter that follows this file. New instances come from the constructor or
 * from copy, and both take all twelve values. equals, hashCode and toString each walk the fields
 * in the same declaration order, so a new field has to be added to all three and to the adapter.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import mh.ErrorHandler;

import java.util.List;

import tw.com.norsatix.norsatix.data.curation.ShoppingMallBranchCurationBadgeEntity;
import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchSaleRankingProductCardEntity {
    public final String id;

    public final String path;

    public final String url;

    public final String title;

    /**
     * May be null: the adapter has no null check for images, so a missing key and a JSON null both
     * leave it null, and hashCode then counts it as 0.
     */
    public final Image images;

    /**
     * Primitive, so it has no null state here; the adapter rejects a missing or null like_count
     * before construction rather than defaulting it to 0.
     */
    public final int likeCount;

    public final String price;

    /**
     * Kept as the raw string from original_price, as price is; nothing in this class parses either
     * one as a number.
     */
    public final String originalPrice;

    public final boolean hidePrice;

    /**
     * May be null for the same reason as images; the adapter reads this list without any null
     * check.
     */
    public final List<ShoppingMallBranchCurationBadgeEntity> badges;

    public final boolean isAdult;

    /**
     * May be null; when present, the nested review's own adapter requires both its content and its
     * member.
     */
    public final ShoppingMallBranchSaleRankingReviewEntity review;

    /**
     * Only the six String arguments go through Intrinsics.f before assignment; images, badges and
     * review skip it, and these are the three fields that hashCode guards with explicit null
     * checks.
     */
    public ShoppingMallBranchSaleRankingProductCardEntity(@Json(name = "id") String id, @Json(name = "path") String path, @Json(name = "url") String url, @Json(name = "title") String title, @Json(name = "images") Image images, @Json(name = "like_count") int likeCount, @Json(name = "price") String price, @Json(name = "original_price") String originalPrice, @Json(name = "hide_price") boolean hidePrice, @Json(name = "badges") List<ShoppingMallBranchCurationBadgeEntity> badges, @Json(name = "is_adult") boolean isAdult, @Json(name = "review") ShoppingMallBranchSaleRankingReviewEntity review) {
        Intrinsics.f("id", id);
        Intrinsics.f("path", path);
        Intrinsics.f("url", url);
        Intrinsics.f("title", title);
        Intrinsics.f("price", price);
        Intrinsics.f("originalPrice", originalPrice);
        this.id = id;
        this.path = path;
        this.url = url;
        this.title = title;
        this.images = images;
        this.likeCount = likeCount;
        this.price = price;
        this.originalPrice = originalPrice;
        this.hidePrice = hidePrice;
        this.badges = badges;
        this.isAdult = isAdult;
        this.review = review;
    }

    /**
     * Rebuilds through the constructor with every value supplied again; there are no defaults, so
     * a caller changing one field must pass the other eleven from this instance.
     */
    public final ShoppingMallBranchSaleRankingProductCardEntity copy(@Json(name = "id") String id, @Json(name = "path") String path, @Json(name = "url") String url, @Json(name = "title") String title, @Json(name = "images") Image images, @Json(name = "like_count") int likeCount, @Json(name = "price") String price, @Json(name = "original_price") String originalPrice, @Json(name = "hide_price") boolean hidePrice, @Json(name = "badges") List<ShoppingMallBranchCurationBadgeEntity> badges, @Json(name = "is_adult") boolean isAdult, @Json(name = "review") ShoppingMallBranchSaleRankingReviewEntity review) {
        Intrinsics.f("id", id);
        Intrinsics.f("path", path);
        Intrinsics.f("url", url);
        Intrinsics.f("title", title);
        Intrinsics.f("price", price);
        Intrinsics.f("originalPrice", originalPrice);
        return new ShoppingMallBranchSaleRankingProductCardEntity(id, path, url, title, images, likeCount, price, originalPrice, hidePrice, badges, isAdult, review);
    }

    /**
     * Compares fields in declaration order and returns false at the first difference; the three
     * primitives use != and every other field goes through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingMallBranchSaleRankingProductCardEntity)) {
            return false;
        }
        ShoppingMallBranchSaleRankingProductCardEntity entity = (ShoppingMallBranchSaleRankingProductCardEntity) other;
        if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, entity.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, entity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, entity.images)) {
            return false;
        }
        if (this.likeCount != entity.likeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, entity.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPrice, entity.originalPrice)) {
            return false;
        }
        if (this.hidePrice != entity.hidePrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, entity.badges)) {
            return false;
        }
        if (this.isAdult != entity.isAdult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, entity.review)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from id.hashCode() * 31 and folds in path, url and title with
        // multiplier 31; id is dereferenced directly rather than null-checked.
        int hash = BundleFactory.combineString(BundleFactory.combineString(BundleFactory.combineString(this.id.hashCode() * 31, 31, this.path), 31, this.url), 31, this.title);
        Image image = this.images;
        // A null images adds 0 before the next multiplication by 31.
        int imageHash = (hash + (image == null ? 0 : image.hashCode())) * 31;
        int likeHash = HashUtils.combineBoolean(BundleFactory.combineString(BundleFactory.combineString(HashUtils.combineInt(this.likeCount, imageHash, 31), 31, this.price), 31, this.originalPrice), 31, this.hidePrice);
        List badges = this.badges;
        // Same 0-for-null rule for badges, so an absent list and an empty list hash differently,
        // because an empty List's hashCode is 1.
        int combined = HashUtils.combineBoolean((likeHash + (badges == null ? 0 : badges.hashCode())) * 31, 31, this.isAdult);
        ShoppingMallBranchSaleRankingReviewEntity review = this.review;
        // review is added last with no trailing multiplication, so it contributes its raw hash, or
        // 0 when null.
        return combined + (review != null ? review.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text as ClassName(field=value, ...) in declaration order; each helper call
        // receives the field values together with the label that follows each one.
        StringBuilder builder = ErrorHandler.startBuilder("ShoppingMallBranchSaleRankingProductCardEntity(id=", this.id, ", path=", this.path, ", url=");
        HashUtils.appendFields(builder, this.url, ", title=", this.title, ", images=");
        builder.append(this.images);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", price=");
        HashUtils.appendFields(builder, this.price, ", originalPrice=", this.originalPrice, ", hidePrice=");
        return builder.append(this.hidePrice).append(", badges=").append(this.badges).append(", isAdult=").append(this.isAdult).append(", review=").append(this.review).append(")").toString();
    }
}
