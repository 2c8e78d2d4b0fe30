/*
 * Immutable record of ten card properties that Moshi fills from the JSON keys named in the @Json
 * annotations, where the key "price" feeds priceInfo and the other keys are snake_case forms of
 * the field names. Every field is set once in the constructor, which rejects null references.
 * Because of that, equals, hashCode and toString can read every field without a null branch. copy
 * builds a fresh instance through the same constructor, so a copy passes the same checks as a
 * parsed object.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

/**
 * generateAdapter = true makes Moshi use the generated ShoppingSearchGroupBuyCardEntityJsonAdapter
 * instead of reflection, and that adapter is what calls the constructor below.
 */
@JsonClass(generateAdapter = true)
public final class ShoppingSearchGroupBuyCardEntity {
    private final String id;
    private final String objectId;
    private final String title;
    private final String description;
    private final LinkV2 link;
    private final RichPriceInfo priceInfo;
    private final Image image;
    /**
     * This is a primitive, so it can never be left unset; the adapter rejects a missing or null
     * "is_adult" before the constructor runs.
     */
    private final boolean isAdult;
    private final String coverMask;
    /**
     * Read from "item_sold_count" with no range check, so zero and negative values are stored
     * unchanged.
     */
    private final int itemSoldCount;

    /**
     * All eight reference arguments go through Intrinsics.checkNotNullParameter with their own names before any field is set.
     * The two primitives cannot be null, so they are assigned without a check.
     */
    public ShoppingSearchGroupBuyCardEntity(@Json(name = "id") String id, @Json(name = "object_id") String objectId, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "image") Image image, @Json(name = "is_adult") boolean isAdult, @Json(name = "cover_mask") String coverMask, @Json(name = "item_sold_count") int itemSoldCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(coverMask, "coverMask");
        this.id = id;
        this.objectId = objectId;
        this.title = title;
        this.description = description;
        this.link = link;
        this.priceInfo = priceInfo;
        this.image = image;
        this.isAdult = isAdult;
        this.coverMask = coverMask;
        this.itemSoldCount = itemSoldCount;
    }

    public final String getCoverMask() {
        return this.coverMask;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final int getItemSoldCount() {
        return this.itemSoldCount;
    }

    public final LinkV2 getLink() {
        return this.link;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final RichPriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isAdult() {
        return this.isAdult;
    }

    /**
     * Every argument is required. The same eight reference checks run here and again inside the
     * constructor, so a null fails with the argument's own name before any object is made.
     */
    public final ShoppingSearchGroupBuyCardEntity copy(@Json(name = "id") String id, @Json(name = "object_id") String objectId, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "image") Image image, @Json(name = "is_adult") boolean isAdult, @Json(name = "cover_mask") String coverMask, @Json(name = "item_sold_count") int itemSoldCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(coverMask, "coverMask");
        return new ShoppingSearchGroupBuyCardEntity(id, objectId, title, description, link, priceInfo, image, isAdult, coverMask, itemSoldCount);
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Intrinsics.areEqual calls equals on the first value, so two separately parsed cards compare
     * equal only if LinkV2, RichPriceInfo and Image define value equality themselves.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without reaching any field
        // access.
        if (!(other instanceof ShoppingSearchGroupBuyCardEntity)) return false;
        ShoppingSearchGroupBuyCardEntity shoppingSearchGroupBuyCardEntity = (ShoppingSearchGroupBuyCardEntity) other;
        if (!Intrinsics.areEqual(this.id, shoppingSearchGroupBuyCardEntity.id)) return false;
        if (!Intrinsics.areEqual(this.objectId, shoppingSearchGroupBuyCardEntity.objectId)) return false;
        if (!Intrinsics.areEqual(this.title, shoppingSearchGroupBuyCardEntity.title)) return false;
        if (!Intrinsics.areEqual(this.description, shoppingSearchGroupBuyCardEntity.description)) return false;
        if (!Intrinsics.areEqual(this.link, shoppingSearchGroupBuyCardEntity.link)) return false;
        if (!Intrinsics.areEqual(this.priceInfo, shoppingSearchGroupBuyCardEntity.priceInfo)) return false;
        if (!Intrinsics.areEqual(this.image, shoppingSearchGroupBuyCardEntity.image)) return false;
        if (this.isAdult != shoppingSearchGroupBuyCardEntity.isAdult) return false;
        if (!Intrinsics.areEqual(this.coverMask, shoppingSearchGroupBuyCardEntity.coverMask)) return false;
        return this.itemSoldCount == shoppingSearchGroupBuyCardEntity.itemSoldCount;
    }

    /**
     * Folds all ten fields with the multiplier 31, in the same order as equals, so equal objects
     * get equal hashes; int overflow wraps silently. With just the first two fields the shape
     * would be id.hashCode() * 31 + objectId.hashCode(). No null guards are needed because the
     * constructor forbids null references.
     */
    public int hashCode() {
        return (((((((((((((((((this.id.hashCode() * 31) + this.objectId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.link.hashCode()) * 31) + this.priceInfo.hashCode()) * 31) + this.image.hashCode()) * 31) + Boolean.hashCode(this.isAdult)) * 31) + this.coverMask.hashCode()) * 31) + Integer.hashCode(this.itemSoldCount);
    }

    /**
     * Lists every field in declaration order, including description and coverMask, e.g.
     * ShoppingSearchGroupBuyCardEntity(id=..., ..., itemSoldCount=3).
     */
    public String toString() {
        String id = this.id;
        String objectId = this.objectId;
        String title = this.title;
        String description = this.description;
        LinkV2 link = this.link;
        RichPriceInfo priceInfo = this.priceInfo;
        Image image = this.image;
        boolean isAdult = this.isAdult;
        String coverMask = this.coverMask;
        int itemSoldCount = this.itemSoldCount;
        return "ShoppingSearchGroupBuyCardEntity(id=" + id + ", objectId=" + objectId + ", title=" + title + ", description=" + description + ", link=" + link + ", priceInfo=" + priceInfo + ", image=" + image + ", isAdult=" + isAdult + ", coverMask=" + coverMask + ", itemSoldCount=" + itemSoldCount + ")";
    }
}
