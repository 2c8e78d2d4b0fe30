/*
 * Immutable, serializable description of a gift product with six required string fields: id, name,
 * small and large image URLs, original price and a number, each mapped to a snake_case JSON key.
 * Fields are assigned only in the constructor, and copy delegates to it. equals, hashCode and
 * toString each walk the six fields in the order they are declared. The price and the number are
 * kept as strings, so this type does no numeric parsing.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.io.Serializable;

import errors.ErrorHandler;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupbuyGiftItem implements Serializable {
    public final String id;
    public final String name;
    public final String smallImageUrl;
    public final String largeImageUrl;
    public final String originalPrice;
    public final String number;

    /**
     * Every argument is required, so changing one field still means passing the current values of
     * the other five. The same null checks run again inside the constructor.
     */
    public final GroupbuyGiftItem copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "small_image_url") String smallImageUrl, @Json(name = "large_image_url") String largeImageUrl, @Json(name = "original_price") String originalPrice, @Json(name = "number") String number) {
        Intrinsics.checkNotNull("id", id);
        Intrinsics.checkNotNull("name", name);
        Intrinsics.checkNotNull("smallImageUrl", smallImageUrl);
        Intrinsics.checkNotNull("largeImageUrl", largeImageUrl);
        Intrinsics.checkNotNull("originalPrice", originalPrice);
        Intrinsics.checkNotNull("number", number);
        return new GroupbuyGiftItem(id, name, smallImageUrl, largeImageUrl, originalPrice, number);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupbuyGiftItem)) {
            return false;
        }
        GroupbuyGiftItem groupbuyGiftItem = (GroupbuyGiftItem) other;
        if (!Intrinsics.areEqual(this.id, groupbuyGiftItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, groupbuyGiftItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallImageUrl, groupbuyGiftItem.smallImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeImageUrl, groupbuyGiftItem.largeImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPrice, groupbuyGiftItem.originalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, groupbuyGiftItem.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the id hash and passes the running value through
        // BundleFactory.hashString with name, the two image URLs and originalPrice in turn. The
        // hash of number is added last. Reordering these steps changes every hash value.
        return this.number.hashCode() + BundleFactory.hashString(BundleFactory.hashString(BundleFactory.hashString(BundleFactory.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.smallImageUrl), 31, this.largeImageUrl), 31, this.originalPrice);
    }

    @Override
    public final String toString() {
        // A single StringBuilder is passed through three helper calls whose literal labels, in
        // order, spell out the field list; only the last call returns the finished string.
        StringBuilder builder = ErrorHandler.newBuilder("GroupbuyGiftItem(id=", this.id, ", name=", this.name, ", smallImageUrl=");
        HashUtils.appendValues(builder, this.smallImageUrl, ", largeImageUrl=", this.largeImageUrl, ", originalPrice=");
        return HashUtils.appendValuesAndBuild(builder, this.originalPrice, ", number=", this.number, ")");
    }

    /**
     * All six arguments go through the null checks before any field is assigned.
     */
    public GroupbuyGiftItem(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "small_image_url") String smallImageUrl, @Json(name = "large_image_url") String largeImageUrl, @Json(name = "original_price") String originalPrice, @Json(name = "number") String number) {
        Intrinsics.checkNotNull("id", id);
        Intrinsics.checkNotNull("name", name);
        Intrinsics.checkNotNull("smallImageUrl", smallImageUrl);
        Intrinsics.checkNotNull("largeImageUrl", largeImageUrl);
        Intrinsics.checkNotNull("originalPrice", originalPrice);
        Intrinsics.checkNotNull("number", number);
        this.id = id;
        this.name = name;
        this.smallImageUrl = smallImageUrl;
        this.largeImageUrl = largeImageUrl;
        this.originalPrice = originalPrice;
        this.number = number;
    }
}
