/*
 * Immutable record for one recommended product. It holds an int id, a name, a LinkV2, an Image, a
 * PriceInfo, an avatar URL and a description, each final and set once in the constructor. @Json
 * binds each constructor parameter to a JSON key; priceInfo maps to the key price and avatarUrl to
 * avatar_url. equals and hashCode both cover all seven fields, and copy builds a new instance from
 * a complete argument list.
 */
package tw.com.norsatix.norsatix.data.qa;

import format.BundleFactory;

import helpers.ErrorHandler;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.HashUtils;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

@JsonClass(generateAdapter = true)
public final class QARecommendProduct {

    /**
     * id is a primitive int, so it gets no checkParameter call. Each of the other six parameters
     * is a reference passed through Intrinsics.checkParameter by name.
     */
    public final int id;

    public final String name;

    public final LinkV2 link;

    public final Image image;

    public final PriceInfo priceInfo;

    public final String avatarUrl;

    public final String description;

    public QARecommendProduct(@Json(name = "id") int id, @Json(name = "name") String name,
            @Json(name = "link") LinkV2 link, @Json(name = "image") Image image,
            @Json(name = "price") PriceInfo priceInfo, @Json(name = "avatar_url") String avatarUrl,
            @Json(name = "description") String description) {
        Intrinsics.checkParameter("name", name);
        Intrinsics.checkParameter("link", link);
        Intrinsics.checkParameter("image", image);
        Intrinsics.checkParameter("priceInfo", priceInfo);
        Intrinsics.checkParameter("avatarUrl", avatarUrl);
        Intrinsics.checkParameter("description", description);
        this.id = id;
        this.name = name;
        this.link = link;
        this.image = image;
        this.priceInfo = priceInfo;
        this.avatarUrl = avatarUrl;
        this.description = description;
    }

    /**
     * All seven values are required. The new product holds the same references that were passed
     * in, because the constructor stores them without copying.
     */
    public final QARecommendProduct copy(@Json(name = "id") int id, @Json(name = "name") String name,
            @Json(name = "link") LinkV2 link, @Json(name = "image") Image image,
            @Json(name = "price") PriceInfo priceInfo, @Json(name = "avatar_url") String avatarUrl,
            @Json(name = "description") String description) {
        Intrinsics.checkParameter("name", name);
        Intrinsics.checkParameter("link", link);
        Intrinsics.checkParameter("image", image);
        Intrinsics.checkParameter("priceInfo", priceInfo);
        Intrinsics.checkParameter("avatarUrl", avatarUrl);
        Intrinsics.checkParameter("description", description);
        return new QARecommendProduct(id, name, link, image, priceInfo, avatarUrl, description);
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(BundleFactory.startToString("QARecommendProduct(id=", ", name=", name, id,
                ", link=").append(link).append(", image=").append(image).append(", priceInfo=").append(priceInfo)
                .append(", avatarUrl=").append(avatarUrl).append(", description="), description, ")");
    }

    @Override
    public final int hashCode() {
        // The seed is the id times 31, since Integer.hashCode(int) returns the int itself (id 7
        // gives 217). The remaining fields are then folded in declaration order with multiplier
        // 31, and priceInfo is added directly as (priceInfo.hashCode() + imageHash) * 31.
        int nameHash = BundleFactory.hashWithString(Integer.hashCode(id) * 31, 31, name);
        int linkHash = ErrorHandler.mixHash(link, nameHash, 31);
        int imageHash = ErrorHandler.addHash(image, linkHash, 31);
        int avatarHash = BundleFactory.hashWithString((priceInfo.hashCode() + imageHash) * 31, 31, avatarUrl);
        return description.hashCode() + avatarHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QARecommendProduct)) {
            return false;
        }
        QARecommendProduct product = (QARecommendProduct) other;
        // id is compared as a primitive. The other six fields go through Intrinsics.areEqual in
        // the same order hashCode uses them.
        if (id != product.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, product.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, product.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, product.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceInfo, product.priceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, product.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, product.description)) {
            return false;
        }
        return true;
    }
}
