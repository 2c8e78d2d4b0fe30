/*
 * Immutable value for one group-buy entry: three required strings, an optional link, price and
 * image, a sold count and a review rating. Moshi builds it through the constructor, whose @Json
 * names map snake_case keys such as item_sold_count onto the camelCase fields, and the companion
 * adapter calls that same constructor. equals, hashCode and toString each walk the eight fields in
 * declaration order, so a new field has to be added to each of them and to copy.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

import app.kotlin.Intrinsics;

/**
 * Tells Moshi to use the generated VeldeNorGroupBuyItemGroupBuyJsonAdapter instead of reflecting
 * over the fields.
 */
@JsonClass(generateAdapter = true)
public final class VeldeNorGroupBuyItemGroupBuy {
    public final String id;

    public final String title;

    public final String description;

    /**
     * link, price and image may be null; the adapter stores a missing or null JSON value for them
     * as null rather than rejecting it.
     */
    public final LinkV2 link;

    public final RichPriceInfo price;

    public final Image image;

    /**
     * Primitive, so the adapter requires item_sold_count in the payload; there is no fallback to
     * zero.
     */
    public final int itemSoldCount;

    public final float reviewRating;

    /**
     * Only id, title and description are passed through Intrinsics.f; the other five arguments are
     * stored exactly as given.
     */
    public VeldeNorGroupBuyItemGroupBuy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo price, @Json(name = "image") Image image, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "review_rating") float reviewRating) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("description", description);
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
        this.price = price;
        this.image = image;
        this.itemSoldCount = itemSoldCount;
        this.reviewRating = reviewRating;
    }

    /**
     * Builds a fresh instance from every argument; this Java form has no defaults, so callers must
     * pass the unchanged fields themselves.
     */
    public final VeldeNorGroupBuyItemGroupBuy copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo price, @Json(name = "image") Image image, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "review_rating") float reviewRating) {
        Intrinsics.f("id", id);
        Intrinsics.f("title", title);
        Intrinsics.f("description", description);
        return new VeldeNorGroupBuyItemGroupBuy(id, title, description, link, price, image, itemSoldCount, reviewRating);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorGroupBuyItemGroupBuy)) {
            return false;
        }
        VeldeNorGroupBuyItemGroupBuy other = (VeldeNorGroupBuyItemGroupBuy) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (this.itemSoldCount != other.itemSoldCount) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode below.
        return Float.compare(this.reviewRating, other.reviewRating) == 0;
    }

    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        int h = BundleFactory.addHash(BundleFactory.addHash(i, 31, this.title), 31, this.description);
        LinkV2 linkV2 = this.link;
        // A null link, price or image contributes 0 at its place in the chain, so a null optional
        // field never throws here.
        int iHashCode = (h + (linkV2 == null ? 0 : linkV2.hashCode())) * 31;

        RichPriceInfo richPriceInfo = this.price;
        int iHashCode2 = (iHashCode + (richPriceInfo == null ? 0 : richPriceInfo.hashCode())) * 31;

        Image image = this.image;
        int iHashCode3 = (iHashCode2 + (image != null ? image.hashCode() : 0)) * 31;
        // itemSoldCount and reviewRating are folded in last; Float.hashCode uses the float's bit
        // pattern, which agrees with the Float.compare test in equals.
        return Float.hashCode(this.reviewRating) + HashUtils.addIntHash(this.itemSoldCount, iHashCode3, 31);
    }

    public final String toString() {
        return ErrorHandler.newBuilder("VeldeNorGroupBuyItemGroupBuy(id=", this.id, ", title=", this.title, ", description=").append(this.description).append(", link=").append(this.link).append(", price=").append(this.price).append(", image=").append(this.image).append(", itemSoldCount=").append(this.itemSoldCount).append(", reviewRating=").append(this.reviewRating).append(")").toString();
    }
}
