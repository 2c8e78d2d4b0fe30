/*
 * Immutable banner entry of a shopping menu: one LinkV2 paired with one Image, handed to
 * ShoppingMenuSection under the type tag "banner". ShoppingMenuBannerSectionJsonAdapter builds it
 * from JSON. equals, hashCode and toString all work on exactly these two fields.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMenuBannerSection extends ShoppingMenuSection {

    public final LinkV2 link;

    public final Image image;

    public ShoppingMenuBannerSection(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image) {
        // ShoppingMenuSection keeps neither the int nor the "banner" tag, so neither takes part in
        // equals or hashCode.
        super(0, "banner");
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        this.link = linkV2;
        this.image = image;
    }

    /**
     * Builds a fresh instance from the arguments alone and carries over no field of this one, so
     * both values must be given even to change one.
     */
    public final ShoppingMenuBannerSection copy(@Json(name = "link") LinkV2 linkV2, @Json(name = "image") Image image) {
        Intrinsics.f("link", linkV2);
        Intrinsics.f("image", image);
        return new ShoppingMenuBannerSection(linkV2, image);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMenuBannerSection)) {
            return false;
        }
        ShoppingMenuBannerSection shoppingMenuBannerSection = (ShoppingMenuBannerSection) obj;
        if (!Intrinsics.areEqual(this.link, shoppingMenuBannerSection.link)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, shoppingMenuBannerSection.image);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The link hash is weighted by 31 before the image hash is added: link hash 2 and image
        // hash 5 give 2 * 31 + 5 = 67.
        return this.image.hashCode() + (this.link.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingMenuBannerSection(link=");
        sb.append(this.link);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }
}
