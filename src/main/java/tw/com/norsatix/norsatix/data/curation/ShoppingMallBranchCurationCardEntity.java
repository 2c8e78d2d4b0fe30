/*
 * Immutable value holding one curation card as decoded from JSON: an id, two link strings and a
 * title string, an optional image, a like count, two price strings, an optional badge list and an
 * adult flag. The @Json annotations map each constructor parameter to its JSON key. The generated
 * adapter calls this constructor only after checking the required keys. copy builds a fresh
 * instance from a full argument set. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import hash.HashUtils;

import java.util.List;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

/**
 * generateAdapter = true pairs this class with ShoppingMallBranchCurationCardEntityJsonAdapter,
 * which reads and writes exactly the keys named in the constructor annotations.
 */
@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchCurationCardEntity {
    public final String cardId;
    /**
     * tbTitle is filled from the JSON key "path", tbUrl from "url" and url from "title". Go by the
     * annotations, not the field names, when mapping data.
     */
    public final String tbTitle;
    public final String tbUrl;
    public final String url;
    /**
     * cardImages and badges are the only reference fields the adapter lets be absent, so they can
     * hold null.
     */
    public final Image cardImages;
    public final int likeCount;
    public final String price;
    public final String originalPrice;
    public final List<ShoppingMallBranchCurationBadgeEntity> badges;
    public final boolean isAdult;

    public ShoppingMallBranchCurationCardEntity(@Json(name = "id") String cardId, @Json(name = "path") String tbTitle, @Json(name = "url") String tbUrl, @Json(name = "title") String url, @Json(name = "images") Image cardImages, @Json(name = "like_count") int likeCount, @Json(name = "price") String price, @Json(name = "original_price") String originalPrice, @Json(name = "badges") List<ShoppingMallBranchCurationBadgeEntity> badges, @Json(name = "is_adult") boolean isAdult) {
        // The six String parameters listed here do not include cardImages or badges, which are
        // left unchecked.
        j_2.f("id", cardId);
        j_2.f("path", tbTitle);
        j_2.f("url", tbUrl);
        j_2.f("title", url);
        j_2.f("price", price);
        j_2.f("originalPrice", originalPrice);
        this.cardId = cardId;
        this.tbTitle = tbTitle;
        this.tbUrl = tbUrl;
        this.url = url;
        this.cardImages = cardImages;
        this.likeCount = likeCount;
        this.price = price;
        this.originalPrice = originalPrice;
        this.badges = badges;
        this.isAdult = isAdult;
    }

    /**
     * copy has no default values, so every field, including unchanged ones, must be passed
     * explicitly.
     */
    public final ShoppingMallBranchCurationCardEntity copy(@Json(name = "id") String cardId, @Json(name = "path") String tbTitle, @Json(name = "url") String tbUrl, @Json(name = "title") String url, @Json(name = "images") Image cardImages, @Json(name = "like_count") int likeCount, @Json(name = "price") String price, @Json(name = "original_price") String originalPrice, @Json(name = "badges") List<ShoppingMallBranchCurationBadgeEntity> badges, @Json(name = "is_adult") boolean isAdult) {
        j_2.f("id", cardId);
        j_2.f("path", tbTitle);
        j_2.f("url", tbUrl);
        j_2.f("title", url);
        j_2.f("price", price);
        j_2.f("originalPrice", originalPrice);
        return new ShoppingMallBranchCurationCardEntity(cardId, tbTitle, tbUrl, url, cardImages, likeCount, price, originalPrice, badges, isAdult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchCurationCardEntity)) {
            return false;
        }
        ShoppingMallBranchCurationCardEntity shoppingMallBranchCurationCardEntity = (ShoppingMallBranchCurationCardEntity) obj;
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        // likeCount and isAdult are compared as primitives.
        if (!j_2.a(this.cardId, shoppingMallBranchCurationCardEntity.cardId)) {
            return false;
        }
        if (!j_2.a(this.tbTitle, shoppingMallBranchCurationCardEntity.tbTitle)) {
            return false;
        }
        if (!j_2.a(this.tbUrl, shoppingMallBranchCurationCardEntity.tbUrl)) {
            return false;
        }
        if (!j_2.a(this.url, shoppingMallBranchCurationCardEntity.url)) {
            return false;
        }
        if (!j_2.a(this.cardImages, shoppingMallBranchCurationCardEntity.cardImages)) {
            return false;
        }
        if (this.likeCount != shoppingMallBranchCurationCardEntity.likeCount) {
            return false;
        }
        if (!j_2.a(this.price, shoppingMallBranchCurationCardEntity.price)) {
            return false;
        }
        if (!j_2.a(this.originalPrice, shoppingMallBranchCurationCardEntity.originalPrice)) {
            return false;
        }
        if (!j_2.a(this.badges, shoppingMallBranchCurationCardEntity.badges)) {
            return false;
        }
        return this.isAdult == shoppingMallBranchCurationCardEntity.isAdult;
    }

    @Override
    public final int hashCode() {
        // cardId.hashCode() is called directly, relying on cardId being non-null; the same set of
        // fields feeds equals, so equal cards hash alike.
        int textHash = BundleFactory.hashStep(BundleFactory.hashStep(BundleFactory.hashStep(this.cardId.hashCode() * 31, 31, this.tbTitle), 31, this.tbUrl), 31, this.url);
        Image image = this.cardImages;
        // A null cardImages contributes 0 before the running value is multiplied by 31, and badges
        // is handled the same way below.
        int imageHash = (textHash + (image == null ? 0 : image.hashCode())) * 31;
        int priceHash = BundleFactory.hashStep(BundleFactory.hashStep(HashUtils.intHashStep(this.likeCount, imageHash, 31), 31, this.price), 31, this.originalPrice);
        List<ShoppingMallBranchCurationBadgeEntity> list = this.badges;
        int badgesHash = (priceHash + (list != null ? list.hashCode() : 0)) * 31;
        // The last field, isAdult, is added without a trailing multiply by 31.
        return Boolean.hashCode(this.isAdult) + badgesHash;
    }

    @Override
    public final String toString() {
        // The first labels use JSON key names (id, path, url, title, images), while likeCount,
        // originalPrice and isAdult use property names.
        StringBuilder sb2 = ErrorHandler.newBuilder("ShoppingMallBranchCurationCardEntity(id=", this.cardId, ", path=", this.tbTitle, ", url=");
        HashUtils.appendAll(sb2, this.tbUrl, ", title=", this.url, ", images=");
        sb2.append(this.cardImages);
        sb2.append(", likeCount=");
        sb2.append(this.likeCount);
        sb2.append(", price=");
        HashUtils.appendAll(sb2, this.price, ", originalPrice=", this.originalPrice, ", badges=");
        sb2.append(this.badges);
        sb2.append(", isAdult=");
        sb2.append(this.isAdult);
        sb2.append(")");
        return sb2.toString();
    }
}
